/*
 * Builder-style wrapper around Android's CountDownTimer. The setters store the duration, tick
 * interval and callbacks, and start() builds a fresh timer from them. Only one timer is kept in
 * mCountDownTimer: start() cancels the previous one first and cancel() drops it, so calling either
 * repeatedly is harmless. The anonymous timer reads the delegate fields on each callback, so a
 * delegate swapped after start() is used by the countdown already running.
 */
package cn.talsavia.qiyegou.utils.app;

import android.os.CountDownTimer;

/**
 * CountDownTimer 的链式封装：设好总时长、间隔和回调后 start()，cancel() 停止。
 */
public class CountDownTimerUtils {
    private long mMillisInFuture;
    /**
     * The tick interval defaults to one second, and the total duration stays 0 until it is set.
     */
    private long mCountDownInterval = 1000;
    private TickDelegate mTickDelegate;
    private FinishDelegate mFinishDelegate;
    private CountDownTimer mCountDownTimer;

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }

    public static CountDownTimerUtils getCountDownTimer() {
        return new CountDownTimerUtils();
    }

    public CountDownTimerUtils setMillisInFuture(long millisInFuture) {
        this.mMillisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerUtils setCountDownInterval(long countDownInterval) {
        this.mCountDownInterval = countDownInterval;
        return this;
    }

    public CountDownTimerUtils setTickDelegate(TickDelegate tickDelegate) {
        this.mTickDelegate = tickDelegate;
        return this;
    }

    public CountDownTimerUtils setFinishDelegate(FinishDelegate finishDelegate) {
        this.mFinishDelegate = finishDelegate;
        return this;
    }

    /**
     * 按当前设置重新开始倒计时
     */
    public void start() {
        // Cancelling first keeps two countdowns from firing the same delegates at the same time.
        cancel();
        mCountDownTimer = new CountDownTimer(mMillisInFuture, mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTickDelegate != null) {
                    mTickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (mFinishDelegate != null) {
                    mFinishDelegate.onFinish();
                }
            }
        };
        mCountDownTimer.start();
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // Cleared so that a second cancel() or a later start() does not touch the stopped
            // timer again.
            mCountDownTimer = null;
        }
    }
}
