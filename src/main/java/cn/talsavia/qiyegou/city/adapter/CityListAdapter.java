/*
 * Backs a city picker list. The constructor takes the city list, adds a locate header and a
 * hot-cities header, sorts the list by the first character of each spelling, and records where
 * each section label starts. getView draws position 0 as the location row and position 1 as the
 * hot-city grid; every later position is a city row that shows a letter header where the label
 * changes. Location results arrive through updateLocateState, which redraws the list, and taps go
 * to a single OnCityClickListener. getSections and getLetterPosition let an index bar jump to a
 * section.
 */
package cn.talsavia.qiyegou.city.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.city.model.City;
import cn.talsavia.qiyegou.city.utils.LocateState;
import cn.talsavia.qiyegou.city.utils.PinyinComparator;
import cn.talsavia.qiyegou.city.utils.PinyinUtils;
import cn.talsavia.qiyegou.city.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    //定位状态
    private int locateState = LocateState.LOCATING;

    /**
     * Same list object the caller passed in, so the constructor's inserts and sort change the
     * caller's list too; it stays null when null was passed, and getCount is then 0.
     */
    private List<City> mCity;

    /**
     * Cities whose hot flag is 1; the constructor fills it once and clearAll empties it.
     */
    private List<City> hotCities = new ArrayList<>();

    private Context mContext;

    private LayoutInflater inflater;

    /**
     * The rotation currently running on the location row's image, kept so that it can be
     * cancelled.
     */
    private ObjectAnimator anim;

    /**
     * Name and code of the located city. The three-argument updateLocateState sets them, and a tap
     * on the located city passes them to onCityClick.
     */
    private String city = "";

    private String cityCode = "";

    /**
     * Maps a section label to the list position of its first row.
     */
    private ArrayMap<String, Integer> letterIndexes;

    /**
     * Section labels in list order, one entry each time the label changes.
     */
    private List<String> pinyin = new ArrayList<>();

    private OnCityClickListener onCityClickListener;

    /**
     * Must equal the number of distinct values getItemViewType returns (0, 1 and 2).
     */
    private static final int VIEW_TYPE_COUNT = 3;

    public CityListAdapter(Context context, List<City> city) {
        mContext = context;
        mCity = city;
        inflater = LayoutInflater.from(context);
        if (city == null) {
            city = new ArrayList<>();
        }
        // The two headers get the spellings "0" and "1", which PinyinUtils maps to the labels 定位
        // and 热门. Under PinyinComparator's first-character order they sort ahead of spellings that
        // start with a letter, which keeps them at positions 0 and 1 as getItemViewType expects.
        city.add(0, new City("0", "0", "定位"));
        city.add(1, new City("1", "1", "热门"));
        // The comparator looks only at the first character, so cities that share it keep their
        // incoming order (Collections.sort is stable) rather than being ordered by full spelling.
        Collections.sort(city, new PinyinComparator());
        int count = city.size();

        letterIndexes = new ArrayMap<>();
        // Example: spellings 0, 1, beijing, baoding, shanghai give the labels 定位, 热门, B, B, S, so
        // letterIndexes becomes 定位→0, 热门→1, B→2, S→4 and pinyin becomes 定位, 热门, B, S.
        for (int i = 0; i < count; i++) {
            String letter = PinyinUtils.getFirstLetter(city.get(i).getSpelling());
            // Comparing with the previous row's label (an empty string for row 0) records only the
            // first row of each run. A label that reappears after a different one overwrites its
            // earlier index and is added to pinyin again.
            if (!TextUtils.equals(letter, i > 0 ? PinyinUtils.getFirstLetter(city.get(i - 1).getSpelling()) : "")) {
                letterIndexes.put(letter, i);
                pinyin.add(letter);
            }
        }

        // The headers leave hot at its default of 0, so only real cities can land in hotCities.
        for (City item:city) {
            if (item.getHot()==1) {
                hotCities.add(item);
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getSections() {
        return pinyin;
    }

    /**
     * 清除资源
     */
    public void clearAll() {
        // Once the list is emptied, later draws of position 1 hide the hot header and the grid.
        hotCities.clear();
        if (anim != null) {
            anim.cancel();
        }
    }

    /**
     * 更新定位状态
     */
    public void updateLocateState(int state, String city, String citycode) {
        // The city is stored before the redraw so that position 0 can show it and a tap on it can
        // report it.
        this.city = city;
        this.cityCode = citycode;
        // Cancelling first stops the spinner when the state leaves LOCATING; if the state is still
        // LOCATING, the redraw starts a new spinner.
        if (anim != null) {
            anim.cancel();
        }
        locateState = state;
        notifyDataSetChanged();
    }

    /**
     * Works like the other overload but keeps the last city and code.
     */
    public void updateLocateState(int state) {
        if (anim != null) {
            anim.cancel();
        }
        locateState = state;
        notifyDataSetChanged();
    }

    /**
     * Returns the first list position of a section label, or -1 when no row has that label.
     */
    public int getLetterPosition(String key) {
        Integer integer = letterIndexes.get(key);
        return integer == null ? -1 : integer;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the location row (type 0), position 1 the hot-city row (type 1), and every
        // later position a city row (type 2).
        return position >= 2 ? 2 : position;
    }

    @Override
    public int getCount() {
        return mCity == null ? 0 : mCity.size();
    }

    @Override
    public City getItem(int position) {
        return mCity == null ? null : mCity.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                // Header rows are inflated anew on each call and never reuse convertView, so their
                // listeners and text always reflect the current fields.
                convertView = inflater.inflate(R.layout.view_locate_city, parent, false);
                ImageView image = (ImageView) convertView.findViewById(R.id.image);
                TextView tvTryAgain = (TextView) convertView.findViewById(R.id.tv_located_retry);
                final TextView tvCurrentCity = (TextView) convertView.findViewById(R.id.tv_located_city);

                // Any other locateState value leaves the text as the layout sets it.
                switch (locateState) {
                    case LocateState.LOCATING:
                        tvCurrentCity.setText("正在定位...");
                        tvCurrentCity.setEnabled(false);
                        // Rotates forever (repeat count -1), one turn per second. The reference is
                        // kept so updateLocateState and clearAll can cancel it. Each redraw while
                        // locating cancels it and replaces it with a new animator.
                        if (anim != null) {
                            anim.cancel();
                        }
                        anim = ObjectAnimator.ofFloat(image, "rotation",
                                0f, 360f);
                        anim.setDuration(1000);
                        anim.setRepeatCount(-1);
                        anim.start();
                        break;
                    case LocateState.FAILED:
                        tvCurrentCity.setEnabled(false);
                        tvCurrentCity.setText("定位失败");
                        break;
                    case LocateState.SUCCESS:
                        tvCurrentCity.setText(city);
                        tvCurrentCity.setEnabled(true);
                        break;
                }

                // The retry text and the image both ask for a new location, whatever the state.
                tvTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onLocateClick();
                        }
                    }

                });

                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onLocateClick();
                        }
                    }
                });

                // The state is read at tap time, not at bind time: FAILED asks for a new location,
                // SUCCESS reports the stored city and code, and LOCATING does nothing.
                tvCurrentCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (locateState == LocateState.FAILED) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onLocateClick();
                            }
                        } else if (locateState == LocateState.SUCCESS) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onCityClick(city, cityCode);
                            }
                        }
                    }
                });
                break;
            case 1:
                convertView = inflater.inflate(R.layout.view_hot_city, parent, false);
                TextView llView = (TextView) convertView.findViewById(R.id.ll_hot_view);
                WrapHeightGridView gridView = (WrapHeightGridView) convertView.findViewById(R.id.gridview_hot_city);

                // Hides the hot header and grid when there are no hot cities, for example after
                // clearAll.
                if (hotCities.isEmpty()) {
                    llView.setVisibility(View.GONE);
                    gridView.setVisibility(View.GONE);
                } else {
                    llView.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.VISIBLE);

                    // A new grid adapter over the shared hotCities list is built on every draw.
                    final HotCityGridAdapter hotCityGridAdapter = new HotCityGridAdapter(mContext, hotCities);
                    gridView.setAdapter(hotCityGridAdapter);

                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (onCityClickListener != null) {
                                // Looks up the tapped item in the grid adapter and reports its
                                // name and code.
                                onCityClickListener.onCityClick(hotCityGridAdapter.getItem(position).getName(),hotCityGridAdapter.getItem(position).getCityCode());
                            }
                        }
                    });
                }
                break;
            case 2:
                // City rows reuse convertView and reach their TextViews through the CityViewHolder
                // stored in its tag.
                CityViewHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_city_listview, parent, false);
                    holder = new CityViewHolder();
                    holder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                }
                // Type 2 starts at position 2, so position - 1 always exists here.
                if (position >= 1) {
                    final String city = mCity.get(position).getName();
                    holder.name.setText(city);
                    String currentWord = PinyinUtils.getFirstLetter(mCity.get(position).getSpelling());
                    String previousWord = PinyinUtils.getFirstLetter(mCity.get(position - 1).getSpelling());
                    // The letter shows only on the first row of each label, and INVISIBLE rather
                    // than GONE keeps its space so the names line up. The first city row is
                    // compared with the 热门 header, so it shows its letter unless its own label is
                    // also 热门.
                    if (!TextUtils.equals(currentWord, previousWord)) {
                        holder.letter.setVisibility(View.VISIBLE);
                        holder.letter.setText(currentWord);
                    } else {
                        holder.letter.setVisibility(View.INVISIBLE);
                    }

                    holder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCityClickListener != null) {
                                // The name is captured at bind time, but the code is looked up
                                // from mCity at tap time.
                                onCityClickListener.onCityClick(city,mCity.get(position).getCityCode());
                            }
                        }
                    });
                }
                break;
        }

        return convertView;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * Caches a city row's letter and name views in the row's tag.
     */
    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }


    /**
     * onLocateClick asks for locating again; onCityClick reports a chosen name and code from the
     * location row, the hot grid or the list.
     */
    public interface OnCityClickListener {
        void onLocateClick();

        void onCityClick(String name,String code);
    }
}
