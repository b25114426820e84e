/*
 * Turns the pages of a ViewPager into a horizontal row of equal-width tabs, with about four
 * fitting across the screen. setViewPager attaches one shared page listener, builds the tabs from
 * the page titles and marks the current page. After that, taps move the pager and page changes
 * come back through select. select restyles every tab and scrolls the row so the chosen tab is
 * centred.
 */
package cn.talsavia.qiyegou.market.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;

/**
 * Tab strip of the flash-sale slots. Each page title "name#status" becomes a two-line tab. The
 * selected tab is highlighted and scrolled to the middle of the strip, above the triangle.
 */
public class BuyingPagerIndicator extends HorizontalScrollView {
    /**
     * Tab width is the screen width divided by this, so on a 1080px screen each tab is 270px.
     */
    private static final int VISIBLE_TABS = 4;
    private LinearLayout mTabs;
    private ViewPager mViewPager;
    private int mTabWidth;
    /**
     * Kept in a field so a later setViewPager can remove it from the old pager before adding it to
     * the new one.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public BuyingPagerIndicator(Context context) {
        super(context);
        init();
    }

    public BuyingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(getContext());
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per page of the pager's adapter and follows its page changes. Calling it again
     * rebuilds the tabs.
     */
    public void setViewPager(final ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageListener);
        mTabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int width = getResources().getDisplayMetrics().widthPixels;
        // This uses the screen width, not this view's width, so the centring below holds only
        // while the strip spans the screen.
        mTabWidth = width / VISIBLE_TABS;
        // Side padding lets the first and last tabs reach the middle too.
        int side = (width - mTabWidth) / 2;
        // With width 1080 and tab 270, side is 405, so tab 0 starts exactly at the middle slot
        // when the scroll is 0.
        mTabs.setPadding(side, 0, side, 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            // The limit of 2 splits only at the first '#': "10:00#抢购中" gives two lines, "a#b#c"
            // gives "a" over "b#c", and a title with no '#' gives one line; a null title becomes
            // the text "null".
            String[] title = String.valueOf(adapter.getPageTitle(i)).split("#", 2);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(title.length > 1 ? title[0] + "\n" + title[1] : title[0]);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabs.addView(tab, new LinearLayout.LayoutParams(mTabWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Marks the pager's current page now, since the listener only reports later changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.white : R.color.buying_tab_text));
            // A colour of 0 is fully transparent, which clears the highlight from tabs that are no
            // longer selected.
            tab.setBackgroundColor(selected ? ContextCompat.getColor(getContext(), R.color.main_purchase_color) : 0);
        }
        // Tab i's left edge is side + i * mTabWidth, so scrolling to i * mTabWidth puts it at x =
        // side, the centred slot; HorizontalScrollView clamps the value to its scroll range.
        smoothScrollTo(position * mTabWidth, 0);
    }
}
