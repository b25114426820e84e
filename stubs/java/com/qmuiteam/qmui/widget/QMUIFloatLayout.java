// Stands in for QMUI 1.x QMUIFloatLayout (com.qmuiteam.qmui): lays its children left to right and wraps them
// into new lines, with an 8dp gap between them.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class QMUIFloatLayout extends ViewGroup {
    private final int mGap;

    public QMUIFloatLayout(Context context) {
        this(context, null);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is a fixed 8dp between items and between lines, and no XML attributes are read.
        // QMUI's own QMUIFloatLayout instead takes its child spacing, gravity and line or item
        // limits from attributes or setters.
        mGap = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        int[] size = place(maxWidth, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Walks the children line by line; returns the width and height used. */
    private int[] place(int maxWidth, boolean layout) {
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + mGap;
                lineHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x, top = getPaddingTop() + y;
                child.layout(left, top, left + w, top + h);
            }
            widest = Math.max(widest, x + w);
            lineHeight = Math.max(lineHeight, h);
            x += w + mGap;
        }
        return new int[]{widest, y + lineHeight};
    }
}
