/*
 * Shows the hint text and countdown for a time-limited sale header. setStatus picks the hint text
 * for status 0, 1 or 2. updateShow takes the remaining time in seconds and reads the status, so
 * setStatus must run first. Under status 1 with less than a day left, it starts a one-second
 * Handler loop that shares the time field. The loop counts down, feeds milliseconds to the
 * CountdownView, and posts a "refreshTime" EventBus event when it reaches zero.
 */
package cn.talsavia.qiyegou.market.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.utils.app.TimeUtil;

import org.simple.eventbus.EventBus;

public class HeadTimeLimit extends LinearLayout{
    private View view;
    private CountdownView mCountdownView;
    private TextView mTvHint;
    private long time = 0;
    private int status = 0;
    private Context context;
    public HeadTimeLimit(Context context) {
        super(context);
        init(context);
    }

    public HeadTimeLimit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeadTimeLimit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.head_time_limit, this);
        mCountdownView = (CountdownView) view.findViewById(R.id.cv_countdownViewTest);
        mTvHint = (TextView) view.findViewById(R.id.tv_hint);
    }

    public void setStatus(int status){
        this.status = status;
        if(status == 1)
            mTvHint.setText("本场还剩");
        else if(status == 2)
            mTvHint.setText("限时限量，先到先得");
        else if(status == 0)
            mTvHint.setText("本场已结束");
    }

    public  void updateShow(long time){
        this.time = time;
        // Cancels any pending tick first so that repeated updateShow calls never run two decrement
        // chains at once.
        onStop();
        if(status == 1){
            // time is in seconds, so the threshold is 86400; for example 90000 hides the countdown
            // and shows TimeUtil.CalculateTime(90000000) after the hint text.
            if(time >= 24*3600){
                mCountdownView.setVisibility(View.GONE);
                mTvHint.setText("本场还剩"+ TimeUtil.CalculateTime(time*1000));
            }else{
                // The first tick fires at once and decrements before displaying, so a start value
                // of 3 shows 2000 ms, then 1000 ms, then posts the refresh event.
                mHandler.sendEmptyMessage(1);
                mCountdownView.setVisibility(VISIBLE);
            }
        }else{
            mCountdownView.setVisibility(View.GONE);
        }
    }

    public void onStop(){
        mHandler.removeMessages(1);
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if(time<=0){
                EventBus.getDefault().post("", "refreshTime");
                // Ends the chain: no new delayed message is sent on this branch, and any queued
                // one is dropped.
                mHandler.removeMessages(1);
            }else{
                mCountdownView.updateShow(time*1000);
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
}
