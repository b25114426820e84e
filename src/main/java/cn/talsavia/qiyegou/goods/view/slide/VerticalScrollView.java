/*
 * ScrollView whose header view stretches when the user pulls down at the top and springs back when
 * the finger lifts. setPullZoomView records the header and its starting height. dispatchTouchEvent
 * changes the header height during downward drags and decides whether the parent may intercept the
 * gesture. On release or cancel, resetZoomView animates the height back over 200 ms. isTop and
 * isBottom report the scroll limits, and the move handling uses isBottom.
 */
package cn.talsavia.qiyegou.goods.view.slide;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView implements ObservableView {

    /**
     * 缩放的View
     */
    private View zoomView;
    /**
     * zoomView 的初始高度
     */
    private int zoomViewInitHeight = 0;
    /**
     * 可以伸缩的 标记
     */
    private Boolean mScaling = false;
    /**
     * 开始缩放时的位置
     */
    private float mFirstPosition = 0;
    /**
     * Recorded on ACTION_DOWN only, so each move offset is measured from where the touch began.
     */
    private float downX;
    private float downY;

    public VerticalScrollView(Context context) {
        this(context, null);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * 设置缩放的view
     *
     * @param mZoomView view
     */
    public void setPullZoomView(View mZoomView) {
        zoomView = mZoomView;
        // dispatchTouchEvent reads the header's layout params on every event, so this must be
        // called before the first touch.
        zoomViewInitHeight = this.zoomView.getLayoutParams().height;
        if (zoomViewInitHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || zoomViewInitHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // MATCH_PARENT and WRAP_CONTENT are negative flags, not pixel sizes, so the real
            // height is read after layout by posting to the view.
            zoomView.post(new Runnable() {
                @Override
                public void run() {
                    zoomViewInitHeight = zoomView.getHeight();
                }
            });
        }
    }


    private void resetZoomView() {
        final ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        // The start is the stretched layout height, so a header at 300 px returning to 200 px
        // reaches 250 px halfway through, when cVal is 0.5.
        final float startHeight = zoomView.getLayoutParams().height;
        ValueAnimator anim = ObjectAnimator.ofFloat(0, 1).setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (Float) animation.getAnimatedValue();
                lp.height = (int) (startHeight - (startHeight - zoomViewInitHeight)
                        * cVal);
                zoomView.setLayoutParams(lp);
            }
        });

        anim.start();
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        int py;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //获取x坐标
                downX = ev.getX();
                //获取y坐标
                downY = ev.getY();
                //父组件(ScrollView的父类ViewGroup)不需要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                //获取瞬时坐标
                float moveX = ev.getX();
                float moveY = ev.getY();
                //获取偏移量
                float offsetX = moveX - downX;
                float offsetY = moveY - downY;
                // The flag name is inverted: true lets the parent intercept, so the call below
                // passes its negation.
                boolean on_disallow;//true表示允许父组件拦截事件,false反之
                if (Math.abs(offsetY) > Math.abs(offsetX)) {//上下滑动
                    if (offsetY > 0) {//向下滑动
                        on_disallow = false;
                        if (!mScaling){
                            // A drag that starts away from the top returns here without stretching
                            // and without the call below, so the block requested on ACTION_DOWN
                            // stays in place.
                            if (getScrollY() == 0) { // 判断ScroLLview是否已经滑动到顶端
                                // Until stretching begins, each move resets the anchor to the
                                // finger, so the first stretching frame has py 0.
                                mFirstPosition = ev.getY();
                            }else{
                                break;
                            }
                        }
                        //计算滑动的距离
                        py = (int) ((ev.getY() - mFirstPosition) * 0.2);
                        if (py < 0) {//向上滑动
                            // Moving above the anchor leaves the height as it was for this event.
                            break;
                        }
                        mScaling = true;
                        params.height = zoomViewInitHeight + py;
                        zoomView.setLayoutParams(params);
                    } else {
                        // An upward drag lets the parent take over only once the content can
                        // scroll no further down.
                        on_disallow = isBottom();//向上滑动
                    }
                } else {
                    // Mostly horizontal movement is handed to the parent.
                    on_disallow = true;
                }
                getParent().requestDisallowInterceptTouchEvent(!on_disallow);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release or a cancel after a stretch animates back to the initial height; a
                // header never stretched keeps its height, which may still be MATCH_PARENT or
                // WRAP_CONTENT.
                if (mScaling) {
                    mScaling = false;
                    resetZoomView();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 判断ScrolLLView是否在顶端
     */
    @SuppressLint("NewApi")
    @Override
    public boolean isTop() {
        // From API 14 canScrollVertically is used; older versions compare the scroll offset
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return !canScrollVertically(-1);
        } else {
            return getScrollY() <= 0;
        }
    }

    /**
     * 判断ScrolLLView是否在底端
     */
    @SuppressLint("NewApi")
    @Override
    public boolean isBottom() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return !canScrollVertically(1);
        } else {
            return (getScrollY() + getHeight()) >= computeVerticalScrollRange();
        }
    }

    @Override
    public void goTop() {
        // Jumps straight to the top with no animation.
        scrollTo(0, 0);
    }
}
