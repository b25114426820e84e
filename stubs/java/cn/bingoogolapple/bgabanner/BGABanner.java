// Stands in for BGABanner (cn.bingoogolapple.bgabanner.BGABanner) as a guide pager: the given views
// as pages; of the two views named by id in the same screen, "skip" shows before the last page and
// "enter" on it, and a tap on either calls the GuideDelegate.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends FrameLayout {

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private final ViewPager mPager;
    private List<View> mViews = new ArrayList<>();
    private ViewPager.OnPageChangeListener mListener;
    private int mEnterId = View.NO_ID;
    private int mSkipId = View.NO_ID;

    public BGABanner(Context context) {
        this(context, null);
    }

    /**
     * The stub fills the frame with a plain ViewPager and nothing else, so no page indicator
     * points appear, unlike BGABanner, which shows them.
     */
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showGuideViews();
            }
        });
    }

    public void setEnterSkipViewIdAndDelegate(int enterId, int skipId, final GuideDelegate delegate) {
        mEnterId = enterId;
        mSkipId = skipId;
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onClickEnterOrSkip();
            }
        };
        View enter = getRootView().findViewById(enterId);
        View skip = getRootView().findViewById(skipId);
        if (enter != null) enter.setOnClickListener(click);
        if (skip != null) skip.setOnClickListener(click);
        showGuideViews();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mListener != null) mPager.removeOnPageChangeListener(mListener);
        mListener = listener;
        mPager.addOnPageChangeListener(listener);
    }

    public void setData(List<View> views) {
        mViews = views;
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showGuideViews();
    }

    private void showGuideViews() {
        boolean last = mPager.getCurrentItem() == mViews.size() - 1;
        View enter = getRootView().findViewById(mEnterId);
        View skip = getRootView().findViewById(mSkipId);
        if (enter != null) enter.setVisibility(last ? VISIBLE : GONE);
        if (skip != null) skip.setVisibility(last ? GONE : VISIBLE);
    }
}
