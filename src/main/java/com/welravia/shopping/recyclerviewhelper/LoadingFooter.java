/*
 * Shows a list's bottom loading state as a horizontal row of a small progress circle followed by a
 * text. setState switches among three looks and stores the state it was given, which getState
 * reports back.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部的加载状态：加载中显示进度和文字，到底显示“没有更多了”，Normal时隐藏
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        Normal, TheEnd, Loading
    }

    private State mState = State.Normal;
    private ProgressBar mProgressBar;
    private TextView mTextView;

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The padding is 12dp converted to pixels: at density 2.0 that is 24px above and below,
        // and the text gets half of it, 12px, on its left.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(mProgressBar);
        mTextView = new TextView(context);
        mTextView.setPadding(padding / 2, 0, 0, 0);
        addView(mTextView);
        setState(State.Normal);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        switch (state) {
            case Loading:
                setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                mTextView.setText(R.string.footer_loading);
                break;
            case TheEnd:
                setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mTextView.setText(R.string.footer_the_end);
                break;
            default:
                // Normal hides the whole footer and leaves the circle and text as they were. A
                // null state throws NullPointerException at the switch, after mState has already
                // been stored.
                setVisibility(View.GONE);
                break;
        }
    }
}
