package cn.talsavia.qiyegou.goods.view.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two pages stacked one above the other, each as tall as this view. Dragging up when the first
 * page's content is at its bottom shows the second page; dragging down when the second page's
 * content is at its top brings the first back. The content is the first ObservableView found in
 * the page; a page without one counts as both at top and bottom.
 */
public class VerticalSlide extends ViewGroup {

    public interface OnShowNextPageListener {
        void onShowNextPage();

        void onShowLastPage();
    }

    private static final int DURATION = 400;

    private Scroller mScroller;
    private int mTouchSlop;
    /**
     * A drag further than this (px) turns the page; a shorter one springs back.
     */
    private int mTurnDistance;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private int mPage = 0;
    private OnShowNextPageListener mListener;
    private Runnable mOnTop;

    public VerticalSlide(Context context) {
        this(context, null);
    }

    public VerticalSlide(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSlide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTurnDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnShowNextPageListener(OnShowNextPageListener listener) {
        mListener = listener;
    }

    /**
     * Goes back to the first page without calling the page listener; onTop (may be null) runs
     * once the first page is reached.
     */
    public void goTop(Runnable onTop) {
        mPage = 0;
        mOnTop = onTop;
        smoothScrollTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        if (changed) {
            mScroller.abortAnimation();
            scrollTo(0, mPage * getHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX) && mScroller.isFinished()) {
                    ObservableView content = findObservable(getChildAt(mPage));
                    boolean take = mPage == 0 ? dy < 0 && (content == null || content.isBottom())
                            : dy > 0 && (content == null || content.isTop());
                    if (take) {
                        mLastY = ev.getY();
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only reached after onInterceptTouchEvent took the drag.
                int y = getScrollY() - (int) (ev.getY() - mLastY);
                mLastY = ev.getY();
                // The drag stays between the two pages.
                scrollTo(0, Math.max(0, Math.min(getHeight(), y)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = getScrollY() - mPage * getHeight();
                int page = mPage;
                if (mPage == 0 && moved > mTurnDistance) {
                    page = 1;
                } else if (mPage == 1 && -moved > mTurnDistance) {
                    page = 0;
                }
                smoothScrollTo(page * getHeight());
                if (page != mPage) {
                    mPage = page;
                    if (mListener != null) {
                        if (page == 1) {
                            mListener.onShowNextPage();
                        } else {
                            mListener.onShowLastPage();
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothScrollTo(int y) {
        mScroller.abortAnimation();
        mScroller.startScroll(0, getScrollY(), 0, y - getScrollY(), DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        } else if (mOnTop != null && mPage == 0) {
            Runnable onTop = mOnTop;
            mOnTop = null;
            onTop.run();
        }
    }

    private static ObservableView findObservable(View view) {
        if (view instanceof ObservableView) {
            return (ObservableView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ObservableView found = findObservable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
