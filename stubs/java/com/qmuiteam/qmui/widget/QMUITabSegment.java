// Stands in for QMUI 1.x QMUITabSegment (com.qmuiteam.qmui): a row of text tabs with an indicator line under
// (or over) the selected one, kept in step with a ViewPager. Built in code; the app's layouts set no attributes.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mPaint = new Paint();
    private final LinearLayout mContainer;
    private int mSelected = -1;
    private long mLastClickTime;
    private int mNormalColor = Color.GRAY;
    private int mSelectedColor = Color.BLACK;
    private boolean mHasIndicator = true;
    private boolean mIndicatorTop = false;
    private boolean mIndicatorWidthAdjustContent = true;
    private int mTextSize;
    private int mItemSpace;
    private int mMode = MODE_FIXED;
    private ViewPager mViewPager;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        // The attributes reach only the HorizontalScrollView. None of QMUI's tab-segment
        // attributes are read, so colours, sizes and the indicator are set only through the
        // setters below.
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTextSize = dp(14);
        mContainer = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (!mHasIndicator || mSelected < 0 || mSelected >= getChildCount()) {
                    return;
                }
                TextView tab = (TextView) getChildAt(mSelected);
                int left = tab.getLeft(), right = tab.getRight();
                if (mIndicatorWidthAdjustContent) {
                    int half = (int) (tab.getPaint().measureText(tab.getText().toString()) / 2);
                    int center = (left + right) / 2;
                    left = center - half;
                    right = center + half;
                }
                int top = mIndicatorTop ? 0 : getHeight() - dp(2);
                mPaint.setColor(mSelectedColor);
                canvas.drawRect(left, top, right, top + dp(2), mPaint);
            }
        };
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFillViewport(true);
    }

    public void setDefaultNormalColor(int color) {
        mNormalColor = color;
        refresh();
    }

    public void setDefaultSelectedColor(int color) {
        mSelectedColor = color;
        refresh();
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        refresh();
    }

    /** true puts the indicator over the tabs, false under them. */
    public void setIndicatorPosition(boolean top) {
        mIndicatorTop = top;
        refresh();
    }

    public void setIndicatorWidthAdjustContent(boolean adjust) {
        mIndicatorWidthAdjustContent = adjust;
        refresh();
    }

    public void setTabTextSize(int px) {
        mTextSize = px;
        refresh();
    }

    public void setItemSpaceInScrollMode(int px) {
        mItemSpace = px;
        refresh();
    }

    public void setMode(int mode) {
        mMode = mode;
        refresh();
    }

    public QMUITabSegment addTab(Tab tab) {
        mTabs.add(tab);
        refresh();
        return this;
    }

    public void notifyDataChanged() {
        refresh();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /** Tabs show no count badge here (the app sets none), so hiding one only redraws the tab. */
    public void hideSignCountView(int index) {
        if (index >= 0 && index < mContainer.getChildCount()) {
            mContainer.getChildAt(index).invalidate();
        }
    }

    public void selectTab(int index) {
        select(index);
    }

    /**
     * Links the tabs to the pager: a tab click turns the page and a page change selects the tab. With
     * useAdapterTitle the tabs are replaced by the adapter's page titles.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        // The adapter is read only once, here. QMUI's two-argument setupWithViewPager also watches
        // the adapter and rebuilds the tabs when its data set changes; later adapter changes are
        // not picked up in this stub.
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            mTabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                mTabs.add(new Tab(adapter.getPageTitle(i)));
            }
        }
        // Only onPageSelected is handled, so the indicator jumps to the new tab once the page
        // settles. QMUI's own segment moves its indicator along with the pager's scroll offset
        // while the page is being dragged.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelected) {
                    select(position);
                }
            }
        });
        if (!mTabs.isEmpty()) {
            select(viewPager.getCurrentItem());
        }
    }

    private void onTabClick(int index) {
        if (index != mSelected) {
            mLastClickTime = SystemClock.uptimeMillis();
            select(index);
            return;
        }
        long now = SystemClock.uptimeMillis();
        boolean doubleTap = now - mLastClickTime < ViewConfiguration.getDoubleTapTimeout();
        mLastClickTime = doubleTap ? 0 : now;
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            if (doubleTap) {
                l.onDoubleTap(index);
            } else {
                l.onTabReselected(index);
            }
        }
    }

    private void select(int index) {
        if (index < 0 || index >= mTabs.size() || index == mSelected) {
            return;
        }
        int old = mSelected;
        mSelected = index;
        refresh();
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            if (old >= 0) {
                l.onTabUnselected(old);
            }
            l.onTabSelected(index);
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index, false);
        }
    }

    private void refresh() {
        mContainer.removeAllViews();
        boolean fixed = mMode == MODE_FIXED;
        setFillViewport(fixed);
        for (int i = 0; i < mTabs.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setText(mTabs.get(i).mText);
            view.setGravity(Gravity.CENTER);
            view.setSingleLine();
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            view.setTextColor(i == mSelected ? mSelectedColor : mNormalColor);
            view.setPadding(dp(4), 0, dp(4), 0);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            LinearLayout.LayoutParams lp = fixed
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (!fixed && i > 0) {
                lp.leftMargin = mItemSpace;
            }
            mContainer.addView(view, lp);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
