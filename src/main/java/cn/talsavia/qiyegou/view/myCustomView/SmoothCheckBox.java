/*
 * Draws a round check box whose colour fill and tick grow with a fraction between 0 and 1, and
 * toggles itself on click. setChecked stores the new state at once. It then either animates the
 * fraction over DURATION milliseconds or jumps straight to it, and onDraw reads the fraction on
 * every frame. The change listener is called synchronously inside setChecked, before any animation
 * has run. A click listener set by the caller replaces the one installed in the constructor, so
 * toggling is then up to the caller.
 */
package cn.talsavia.qiyegou.view.myCustomView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import cn.talsavia.qiyegou.R;

/**
 * 圆形勾选框：选中时填充主色并画勾，未选中时为灰色圆圈。点击切换选中状态；
 * 调用者设置自己的点击事件后由调用者决定如何切换。
 */
public class SmoothCheckBox extends View implements Checkable {

    /**
     * 为true时，setChecked(boolean)也带动画(全选等批量切换时使用)
     */
    public static boolean isAnimate = false;

    /**
     * Animation length in milliseconds for either direction. A partial run, such as unchecking
     * halfway through a check, still takes the full 200 ms starting from the current fraction.
     */
    private static final long DURATION = 200;

    /**
     * Logical state, updated immediately even while the drawn fraction is still moving toward it.
     */
    private boolean mChecked;
    /**
     * 0 未选中 ~ 1 选中，动画时逐渐变化
     */
    private float mFraction;
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    /**
     * One paint is reused for the ring, the fill and the tick, so each drawing step sets style,
     * width and colour again before drawing.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTickPath = new Path();

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    /**
     * The two-argument constructor is the one layout inflation uses. The default click listener
     * toggles with animation.
     */
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        // Clicks always animate, whatever the static isAnimate flag says.
        setChecked(!mChecked, true);
    }

    @Override
    public void setChecked(boolean checked) {
        // The static isAnimate flag is shared by every instance, so one assignment switches
        // animation on or off for all boxes, e.g. during select-all.
        setChecked(checked, isAnimate);
    }

    public void setChecked(boolean checked, boolean animate) {
        // Returns early when nothing changes, so the listener fires only on a real transition and
        // setting the same value again does not restart an animation.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        // Cancelling first makes a quick double toggle reverse from the current fraction, instead
        // of two animators writing mFraction at once.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (animate) {
            // Starts from the current fraction rather than from 0 or 1, e.g. unchecking at 0.6
            // animates from 0.6 down to 0.
            mAnimator = ValueAnimator.ofFloat(mFraction, target);
            mAnimator.setDuration(DURATION);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            mFraction = target;
            invalidate();
        }
        // The listener runs right after the state flips, before the animation has drawn anything.
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is 20dp. At density 3 that is 60 px, which resolveSize shrinks to fit an
        // AT_MOST limit or replaces with an EXACTLY size.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The one-pixel margin keeps the stroked ring inside the bounds. The stroke is an eighth
        // of the radius, e.g. a 60 px view gives radius 29 and stroke 3.625.
        float radius = Math.min(cx, cy) - 1;
        float stroke = radius / 8;

        // 外圈
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(getResources().getColor(R.color.smooth_check_box_unchecked));
        // Drawing at the radius minus half the stroke puts the ring's outer edge exactly at the
        // radius.
        canvas.drawCircle(cx, cy, radius - stroke / 2, mPaint);

        // At fraction 0 only the grey ring is drawn.
        if (mFraction <= 0) {
            return;
        }
        // 选中色从圆心扩散
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.smooth_check_box_checked));
        // The fill radius scales with the fraction, e.g. at 0.5 the fill covers half the radius.
        canvas.drawCircle(cx, cy, radius * mFraction, mPaint);

        // 白色的勾
        mTickPath.reset();
        // Tick points are fixed fractions of the radius around the centre, so the tick scales with
        // the view size.
        mTickPath.moveTo(cx - radius * 0.45f, cy);
        mTickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        mTickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke * 1.5f);
        mPaint.setColor(0xffffffff);
        // setAlpha has to come after setColor, because setColor replaces the alpha with the
        // colour's own. The tick fades in with the fraction, e.g. 0.5 gives alpha 127.
        mPaint.setAlpha((int) (255 * mFraction));
        canvas.drawPath(mTickPath, mPaint);
    }
}
