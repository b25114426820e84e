/*
 * Wraps the given city list without copying it, so later edits to that list show after the grid
 * refreshes.
 */
package cn.talsavia.qiyegou.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.city.model.City;

import java.util.List;

/**
 * Cells of the hot-city grid, one city name each.
 */
public class HotCityGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<City> mCities;

    public HotCityGridAdapter(Context context, List<City> cities) {
        mContext = context;
        mCities = cities;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid instead of failing.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused and only a missing one is inflated; the name is set again on
        // every call, so reused cells never keep stale text.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city_gridview, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_hot_city_name)).setText(getItem(position).getName());
        return convertView;
    }
}
