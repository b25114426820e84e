/*
 * Builds a vertical, scrollable column of text tabs from a VerticalViewPager's adapter, one tab
 * per page, and keeps it in step with the pager. Taps call setCurrentItem on the pager, and the
 * pager's onPageSelected calls select. select recolours the tabs, scrolls the chosen tab towards
 * the middle of the strip and asks for a redraw. dispatchDraw then paints the indicator bar beside
 * the tab whose index select stored. setViewPager must be called after the pager has its adapter.
 */
package cn.talsavia.qiyegou.goods.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.VerticalViewPager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;

/**
 * Vertical strip of tabs, one per page of a VerticalViewPager and titled by the adapter. A tap
 * turns the pager; the pager's page is marked by the text colour and a bar on the tab's left.
 */
public class ChangeTabLayout extends ScrollView {

    private LinearLayout mTabs;
    /**
     * Index of the marked tab; -1 until setViewPager runs, and getChildAt(-1) returns null, so no
     * bar is drawn before then.
     */
    private int mSelected = -1;

    private int defaultTextColor;
    private int selectedTextColor;
    private float textSize;
    private int tabViewColor;
    private int tabViewHeight;
    private int indicatorPadding;
    private int indicatorWidth;
    private Paint indicatorPaint = new Paint();

    public ChangeTabLayout(Context context) {
        this(context, null);
    }

    public ChangeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each attribute below falls back to the default given here when the layout leaves it out;
        // the dp defaults are turned into pixels by dp().
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChangeTabLayout);
        defaultTextColor = a.getColor(R.styleable.ChangeTabLayout_ctl_defaultTabTextColor, 0xff666666);
        selectedTextColor = a.getColor(R.styleable.ChangeTabLayout_ctl_selectedTabTextColor, 0xff2bb673);
        textSize = a.getDimension(R.styleable.ChangeTabLayout_ctl_defaultTabTextSize, dp(14));
        tabViewColor = a.getColor(R.styleable.ChangeTabLayout_ctl_tabViewColor, 0xfff5f5f5);
        tabViewHeight = a.getDimensionPixelSize(R.styleable.ChangeTabLayout_ctl_tabViewHeight, dp(50));
        indicatorPaint.setColor(a.getColor(R.styleable.ChangeTabLayout_ctl_indicatorColor, 0xff2bb673));
        indicatorPadding = a.getDimensionPixelSize(R.styleable.ChangeTabLayout_ctl_indicatorPadding, dp(12));
        indicatorWidth = a.getDimensionPixelSize(R.styleable.ChangeTabLayout_ctl_leftBorderThickness, dp(3));
        // The TypedArray must be recycled once every value has been read, so this stays after the
        // last get call.
        a.recycle();
        setVerticalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView holds a single child, so every tab goes into this LinearLayout rather than
        // into the ScrollView itself.
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the tabs from the pager's adapter, which must be set first, and follows the pager.
     */
    public void setViewPager(final VerticalViewPager viewPager) {
        // Drops the tabs of any earlier pager before building new ones.
        mTabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setBackgroundColor(tabViewColor);
            tab.setText(adapter.getPageTitle(i));
            // The click listener needs a final copy of the loop index, so each tab keeps its own
            // page number.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            mTabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, tabViewHeight));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current page at once, since onPageSelected only fires on later
        // changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        mSelected = position;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(i == position ? selectedTextColor : defaultTextColor);
        }
        View tab = mTabs.getChildAt(position);
        if (tab != null) {
            // Keeps the selected tab in the middle of the strip as far as the scroll allows.
            smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
        }
        // Forces dispatchDraw to run again so the bar moves to the new tab even when no scroll
        // happens.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the bar sits on top of the tab's background colour.
        super.dispatchDraw(canvas);
        View tab = mTabs.getChildAt(mSelected);
        if (tab != null) {
            // The bar spans the tab's height minus indicatorPadding at each end; a 50px tab at top
            // 100 with 12px padding gives a bar from 112 to 138, indicatorWidth wide, at the left
            // edge.
            canvas.drawRect(0, tab.getTop() + indicatorPadding, indicatorWidth, tab.getBottom() - indicatorPadding, indicatorPaint);
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel; 14dp at density 2.75 is 38.5 and becomes 39.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
