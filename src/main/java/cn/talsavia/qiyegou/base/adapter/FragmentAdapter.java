/*
 * Pager adapter serving fragments and their tab titles from two lists matched by index. The lists
 * given to the constructor are stored as references, not copied. getCount uses only the fragment
 * list, so the title list must be at least as long or getPageTitle throws
 * IndexOutOfBoundsException.
 */
package cn.talsavia.qiyegou.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment页面与标题的适配器
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fg = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    /**
     * With this constructor both lists stay empty, so the pager shows no pages.
     */
    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fg, List<String> mTitleList) {
        this(fm);
        this.fg = fg;
        this.mTitleList = mTitleList;

    }

    @Override
    public int getCount() {
        return fg.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fg.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
