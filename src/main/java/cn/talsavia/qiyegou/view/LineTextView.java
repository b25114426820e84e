/*
 * Text view that draws a 1 dp line along its bottom edge after the normal text drawing, colored
 * from R.color.line_text_view_line.
 */
package cn.talsavia.qiyegou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import cn.talsavia.qiyegou.R;

/**
 * 表格中的标签：文字下方画一条分隔线
 */
public class LineTextView extends AppCompatTextView {

    private Paint mPaint = new Paint();

    public LineTextView(Context context) {
        this(context, null);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(getResources().getColor(R.color.line_text_view_line));
        // The stroke width equals the density, i.e. 1 dp in pixels (3 px at density 3).
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Offsetting by half the stroke keeps the whole line inside the view: height 100 with a 3
        // px stroke puts its center at 98.5.
        float y = getHeight() - mPaint.getStrokeWidth() / 2;
        canvas.drawLine(0, y, getWidth(), y, mPaint);
    }
}
