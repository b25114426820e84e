/*
 * Horizontal row of equal-width tabs, each an icon above a label, that both follows and drives a
 * ViewPager. Tabs are kept as data in mTabs. addTab and setupWithViewPager's title copying only
 * change that list, and notifyDataChanged must run to rebuild the views. selectTab is the single
 * path for changing the selection: page changes, tab clicks and setup all call it. It moves the
 * pager if needed, and updateTabs then recolors labels and icons; colors set later apply on the
 * next update.
 */
package cn.talsavia.qiyegou.view.myCustomView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个Tab上图下字，等分宽度。点击Tab切换绑定的ViewPager，
 * 选中的Tab显示选中图标和选中文字颜色。
 */
public class QMUITabSegment extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public static class Tab {
        private final Drawable normalIcon;
        private final Drawable selectedIcon;
        /**
         * Not final because setupWithViewPager replaces it with the adapter's page title.
         */
        private CharSequence text;
        /**
         * true时不用选中图标，而是把普通图标染成当前文字颜色
         */
        private final boolean dynamicChangeIconColor;

        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
            this.dynamicChangeIconColor = dynamicChangeIconColor;
        }
    }

    private final List<Tab> mTabs = new ArrayList<>();
    /**
     * Starts at 0, so the first tab shows as selected after the first rebuild.
     */
    private int mSelectedIndex = 0;
    private int mNormalColor = Color.GRAY;
    private int mSelectedColor = Color.BLACK;
    private OnTabClickListener mOnTabClickListener;
    private ViewPager mViewPager;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Passes pager moves on to the tabs. selectTab then finds the pager already on that
            // page and does not set it again, so the two never loop.
            selectTab(position);
        }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    public void setDefaultNormalColor(int color) {
        mNormalColor = color;
    }

    public void setDefaultSelectedColor(int color) {
        mSelectedColor = color;
    }

    public QMUITabSegment addTab(Tab tab) {
        mTabs.add(tab);
        // Returns this for chaining; nothing appears until notifyDataChanged runs.
        return this;
    }

    /**
     * 清空所有Tab
     */
    public void reset() {
        // mSelectedIndex is kept, so tabs added later start with that index selected.
        mTabs.clear();
        removeAllViews();
    }

    /**
     * 按当前的Tab列表重建Tab视图
     */
    public void notifyDataChanged() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Icons are 25 dp: at density 3 that is 75 px, with 15 px of top padding and 9 px of
        // bottom padding.
        int iconSize = (int) (25 * density);
        for (int i = 0; i < mTabs.size(); i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, (int) (5 * density), 0, (int) (3 * density));
            // The icon is child 0 and the label child 1; updateTabs finds them by these positions.
            item.addView(new ImageView(getContext()), new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setText(mTabs.get(i).text);
            item.addView(title);
            // Captured per tab so each click handler reports its own position.
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTabClickListener != null) {
                        // The listener hears the click before the selection changes.
                        mOnTabClickListener.onTabClick(index);
                    }
                    selectTab(index);
                }
            });
            // Zero width with weight 1 splits the row evenly among the tabs.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        updateTabs();
    }

    /**
     * 绑定ViewPager：翻页时选中对应Tab，点击Tab时翻到对应页
     *
     * @param useAdapterTitle true 用PagerAdapter的页标题作为Tab文字
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (mViewPager != null) {
            // Detaching from the old pager stops it from still moving these tabs.
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            // Copies titles for as many positions as both have: with 4 tabs and 3 pages, only the
            // first 3 labels are replaced.
            for (int i = 0; i < mTabs.size() && i < adapter.getCount(); i++) {
                mTabs.get(i).text = adapter.getPageTitle(i);
            }
            // Rebuilt only when titles were copied, since existing label views don't read mTabs
            // again.
            notifyDataChanged();
        }
        // Puts the tabs in step with the pager's current page.
        selectTab(viewPager.getCurrentItem());
    }

    public void selectTab(int index) {
        mSelectedIndex = index;
        // Without smooth scrolling, the pager jumps straight to the page. Skipping the call when
        // the pager is already there keeps onPageSelected from re-entering.
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index, false);
        }
        updateTabs();
    }

    private void updateTabs() {
        // Bounded by both counts, so a call before notifyDataChanged, when there are no tab views
        // yet, changes nothing. An index outside the range leaves every tab unselected.
        for (int i = 0; i < getChildCount() && i < mTabs.size(); i++) {
            Tab tab = mTabs.get(i);
            boolean selected = i == mSelectedIndex;
            int color = selected ? mSelectedColor : mNormalColor;
            LinearLayout item = (LinearLayout) getChildAt(i);
            ((TextView) item.getChildAt(1)).setTextColor(color);
            ImageView icon = (ImageView) item.getChildAt(0);
            if (tab.dynamicChangeIconColor) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // uses of the same icon.
                Drawable drawable = tab.normalIcon.mutate();
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                icon.setImageDrawable(drawable);
            } else {
                icon.setImageDrawable(selected ? tab.selectedIcon : tab.normalIcon);
            }
            // Setting the selected state lets selector backgrounds and colors on the tab react.
            item.setSelected(selected);
        }
    }
}
