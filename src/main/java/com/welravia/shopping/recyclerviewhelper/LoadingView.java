/*
 * Builds, in code, a centred vertical stack of a default-size progress circle above the same
 * loading text the list footer uses; the two-argument constructor lets it be inflated from XML.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * StateLayout加载中状态显示的进度圈和文字
 */
public class LoadingView extends LinearLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(R.string.footer_loading);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
    }
}
