/*
 * Serves a list of fragments to a pager; the page count, items and titles are read straight from
 * the lists it was given.
 */
package cn.talsavia.qiyegou.invoice.fagments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    List<Fragment> fg = new ArrayList<>();
    List<String> mTitleList = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the passed lists themselves, so getCount reads the current size of the caller's list;
     * mTitleList may be passed as null, as the submit activity does.
     */
    public FragmentAdapter(FragmentManager fm, List<Fragment> fg, List<String> mTitleList) {
        super(fm);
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
