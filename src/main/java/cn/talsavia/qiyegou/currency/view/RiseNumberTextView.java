/*
 * number and duration are only read when start runs, so a withNumber call after start has no
 * effect until the next start. Each start replaces the animator, so only one count runs at a time.
 */
package cn.talsavia.qiyegou.currency.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.talsavia.qiyegou.utils.StringUtils;

/**
 * Counts up from 0 to the number given by withNumber, over setDuration milliseconds, once start
 * is called. The text always shows two decimals.
 */
public class RiseNumberTextView extends TextView {
    private float number;
    /**
     * Milliseconds; 1000 unless setDuration is called before start.
     */
    private long duration = 1000;
    private ValueAnimator animator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void withNumber(float number) {
        this.number = number;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        if (animator != null) {
            // Cancelling first keeps an old animator from writing text over the new count.
            animator.cancel();
        }
        // Always counts from 0, whatever the text showed before.
        animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Formats each frame's value; with number 12.5 the default accelerate-decelerate
                // timing gives exactly 6.25 at the halfway point.
                setText(StringUtils.regularizePrice((Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
