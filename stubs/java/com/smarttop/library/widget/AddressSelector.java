// Stands in for the smarttop address selector's AddressSelector (com.smarttop.library.widget): the
// user picks a province, then a city, a county and a street from lists read from the region data
// file region.txt beside these classes; a tab per level goes back to that level, and a level with
// no places under it ends the pick.
package com.smarttop.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AddressSelector extends LinearLayout {

    public interface OnDialogCloseListener {
        void dialogclose();
    }

    /** Level letters of the data file: province, city, county, street. */
    private static final String LEVELS = "PCDS";
    /** Rows of the data file: level, id, parent id, name. */
    private static List<String[]> sRows;

    private final TextView[] mTabs = new TextView[4];
    private final ArrayAdapter<String> mAdapter;
    private final List<String[]> mShown = new ArrayList<>();
    private final String[][] mPicked = new String[4][];
    private int mLevel;
    private OnAddressSelectedListener mListener;
    private OnDialogCloseListener mCloseListener;

    public AddressSelector(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setTextColor(Color.BLACK);
        title.setPadding(pad, pad, pad, pad);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.GRAY);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCloseListener != null) mCloseListener.dialogclose();
            }
        });
        header.addView(close);
        addView(header);

        LinearLayout tabs = new LinearLayout(context);
        for (int i = 0; i < 4; i++) {
            final int level = i;
            mTabs[i] = new TextView(context);
            mTabs[i].setPadding(pad, pad / 2, pad, pad / 2);
            mTabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(level);
                }
            });
            tabs.addView(mTabs[i]);
        }
        addView(tabs);

        ListView list = new ListView(context);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        showLevel(0);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        mCloseListener = listener;
    }

    private void showLevel(int level) {
        mLevel = level;
        mShown.clear();
        mShown.addAll(children(level));
        mAdapter.clear();
        for (String[] row : mShown) {
            mAdapter.add(row[3]);
        }
        showTabs();
    }

    private void pick(int position) {
        mPicked[mLevel] = mShown.get(position);
        for (int k = mLevel + 1; k < 4; k++) {
            mPicked[k] = null;
        }
        if (mLevel < 3 && !children(mLevel + 1).isEmpty()) {
            showLevel(mLevel + 1);
            return;
        }
        showTabs();
        if (mListener == null) return;
        Province province = new Province();
        province.id = id(0);
        province.name = mPicked[0][3];
        City city = null;
        if (mPicked[1] != null) {
            city = new City();
            city.id = id(1);
            city.name = mPicked[1][3];
        }
        County county = null;
        if (mPicked[2] != null) {
            county = new County();
            county.id = id(2);
            county.name = mPicked[2][3];
        }
        Street street = null;
        if (mPicked[3] != null) {
            street = new Street();
            street.id = id(3);
            street.name = mPicked[3][3];
        }
        mListener.onAddressSelected(province, city, county, street);
    }

    /** The tabs of the levels picked show their names; the current one, if unpicked, asks to choose. */
    private void showTabs() {
        for (int k = 0; k < 4; k++) {
            mTabs[k].setVisibility(k <= mLevel ? VISIBLE : GONE);
            mTabs[k].setText(mPicked[k] != null && k <= mLevel ? mPicked[k][3] : "请选择");
            mTabs[k].setTextColor(k == mLevel ? 0xFFE53935 : Color.BLACK);
        }
    }

    private int id(int level) {
        return Integer.parseInt(mPicked[level][1]);
    }

    /** The places of a level under the place picked one level up. */
    private List<String[]> children(int level) {
        String parent = level == 0 ? "0" : mPicked[level - 1][1];
        List<String[]> found = new ArrayList<>();
        for (String[] row : rows()) {
            if (row[0].charAt(0) == LEVELS.charAt(level) && row[2].equals(parent)) found.add(row);
        }
        return found;
    }

    private static synchronized List<String[]> rows() {
        if (sRows == null) {
            List<String[]> rows = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    AddressSelector.class.getResourceAsStream("/com/smarttop/library/region.txt"), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\\s+", 4));
                }
            } catch (IOException e) {
                throw new IllegalStateException("region data unreadable", e);
            }
            sRows = rows;
        }
        return sRows;
    }
}
