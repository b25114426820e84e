// Stands in for QMUI 1.x QMUIRoundButton (com.qmuiteam.qmui): a button with a rounded outline whose fill and
// text turn green while it is selected or pressed.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class QMUIRoundButton extends Button {
    private static final int GREEN = 0xFF2E9E4F;
    private static final int GREY = 0xFF555555;

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // These shapes and colours are fixed. QMUI's own round-button attributes in attrs (fill,
        // border and radius) are ignored here, unlike QMUI, which styles the button from them.
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, shape(0xFFE6F4EA, GREEN, density));
        bg.addState(new int[]{android.R.attr.state_pressed}, shape(0xFFE6F4EA, GREEN, density));
        bg.addState(new int[0], shape(Color.WHITE, 0xFFBBBBBB, density));
        setBackground(bg);
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {android.R.attr.state_pressed}, {}},
                new int[]{GREEN, GREEN, GREY}));
    }

    private static GradientDrawable shape(int fill, int stroke, float density) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setStroke((int) Math.max(1, density), stroke);
        d.setCornerRadius(100 * density);
        return d;
    }
}
