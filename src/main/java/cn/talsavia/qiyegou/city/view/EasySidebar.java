/*
 * Draws a vertical bar of section labels and reports which label a finger is on. setSections
 * supplies the labels, and onDraw draws them as a block centred vertically, each slot one
 * thirtieth of the view height. onDraw also stores the block's top and bottom so that onTouchEvent
 * can tell which touches fall inside it. While a touch moves inside the block, the slot under the
 * finger is highlighted, the float view is shown, and the listener gets the slot index and label.
 * Lifting, cancelling or leaving the block clears the highlight and hides the float view.
 */
package cn.talsavia.qiyegou.city.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.talsavia.qiyegou.R;

import java.util.ArrayList;
import java.util.List;

public class EasySidebar extends View {

    /**
     * When true, touches above the label block also reset the bar; touches below it always do.
     */
    private static final boolean DEFAULT_ON_TOUCH_WRAP_DRAW_AREA = true;
    private static final int DEFAULT_FONT_COLOR = 0xff8c8c8c;
    /**
     * Set as the bar's background only while a touch is down inside the label block; otherwise the
     * background is 0.
     */
    private static final int DEFAULT_VIEW_BACKGROUND = 0x40000000;

    /**
     * In sp; initPaints converts it to pixels.
     */
    private static final int DEFAULT_FONT_SIZE = 12;

    /**
     * letterSize holds the width of this string in letterPaint.
     */
    private static final String DEFAULT_ONE_LETTER_MEASURE_WIDTH_CASE = "M";
    private static final int DEFAULT_IMAGE_SECTION_CIRCLE_BORDER_RADIUS = 66;
    private static final int DEFAULT_IMAGE_SECTION_BORDER_RADIUS = 2;
    /**
     * The height is split into this many slots whatever the number of sections, so a short list
     * stays compact and more labels than this don't fit the height.
     */
    private static final int MAX_SECTION_COUNT = 30;

    private int fontColor;
    private int viewBackground;
    private float sectionFontSize;
    private boolean touchWrapArea;

    /**
     * Pixel height of one slot, recomputed on every draw; 0 while there are no sections.
     */
    private float sectionHeight;
    /**
     * Top and bottom of the label block from the last onDraw; touch handling compares against
     * them.
     */
    private float drawBeginY;
    private float drawEndY;

    private DisplayMetrics metrics;
    private Paint letterPaint;
    /**
     * JUST some area use letters as section tips
     */
    private ArrayList<String> sections;
    /**
     * Index of the highlighted slot, or -1 for none.
     */
    private int choose = -1;
    /**
     * Shown on touch down and hidden on release or when a touch leaves the block; it must be set
     * before the bar is touched while it has sections.
     */
    private View floatView;
    private OnTouchSectionListener onTouchSectionListener;

    private float letterSize = 0;

    protected float imageSectionCircleBorderRadius;
    protected float imageSectionBorderRadius;

    /**
     * The list overload of setSections clears it.
     */
    private SparseArray<Paint> imagePaints = new SparseArray<>();

    public EasySidebar(Context context) {
        super(context);
        init(context, null);
    }

    public EasySidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EasySidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EasySidebar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray tarray = context.obtainStyledAttributes(attrs, R.styleable.EasySidebar);
        fontColor = tarray.getColor(R.styleable.EasySidebar_easySidebarFontColor, DEFAULT_FONT_COLOR);
        viewBackground = tarray.getColor(R.styleable.EasySidebar_easySidebarBackground, DEFAULT_VIEW_BACKGROUND);
        touchWrapArea = tarray.getBoolean(R.styleable.EasySidebar_easySidebarTouchWrapArea, DEFAULT_ON_TOUCH_WRAP_DRAW_AREA);
        // These calls must run in this order: metrics must exist before sp2px sizes the font, and
        // letterPaint must exist before it is measured.
        initOtherAttributes();
        initPaints();
        initLetterAndImageAttributes();
        tarray.recycle();
    }


    private void initOtherAttributes() {
        metrics = getResources().getDisplayMetrics();
        sections = new ArrayList<>();
    }

    private void initPaints() {
        sectionFontSize = sp2px(DEFAULT_FONT_SIZE);

        letterPaint = new Paint();
        letterPaint.setAntiAlias(true);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setColor(fontColor);
        letterPaint.setTextSize(sectionFontSize);
    }

    private void initLetterAndImageAttributes() {
        // Width of one "M" at the section font size; index 1 of the result would give the line
        // height.
        letterSize = measureText(letterPaint, DEFAULT_ONE_LETTER_MEASURE_WIDTH_CASE)[0];
        imageSectionBorderRadius = dp2px(DEFAULT_IMAGE_SECTION_BORDER_RADIUS);
        imageSectionCircleBorderRadius = dp2px(DEFAULT_IMAGE_SECTION_CIRCLE_BORDER_RADIUS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Labels are centred on this x because letterPaint aligns text to the centre.
        float x = getWidth() / 2;
        int measuredHeight = getHeight();
        // Both operands are ints, so the slot height is truncated: a 610 px view gives 20 px
        // slots.
        sectionHeight = measuredHeight / MAX_SECTION_COUNT;

        if (sections.size() > 0) {
            //draw letters
            float elementsAllHeight = sectionHeight * sections.size();
            // Example: a height of 600 gives 20 px slots, and four sections make an 80 px block
            // from y 260 to y 340.
            drawBeginY = (measuredHeight - elementsAllHeight) / 2;
            drawEndY = drawBeginY + elementsAllHeight;
            // Baseline of the first label, equal to drawBeginY + sectionHeight - sectionFontSize /
            // 2; each later label sits one slot lower.
            float yFirst = (measuredHeight - elementsAllHeight - sectionFontSize) / 2 + sectionHeight;
            /*
             * draw sections on ListView sidebar
             */
            for (int i = 0; i < sections.size(); i++) {
                String s = sections.get(i);
                // The colour is reset for each label so that only the chosen slot gets the
                // highlight colour.
                letterPaint.setColor(fontColor);
                if (i == choose) {
                    letterPaint.setColor(getResources().getColor(R.color.gray_deep));
                }
                canvas.drawText(s, x, sectionHeight * i + yFirst, letterPaint);
            }
        } else {
            sectionHeight = 0L;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no sections, the bar leaves touches to the default View handling.
        if (sections == null || sections.size() < 1) {
            return super.onTouchEvent(event);
        }
        final float y = event.getY();

        final int action = event.getAction();
        boolean superAction = true;
        // && binds tighter than ||, so a touch below drawEndY resets the bar whatever
        // touchWrapArea is, while a touch above drawBeginY does so only when touchWrapArea is
        // true.
        if ((touchWrapArea
                && y < drawBeginY
                || y > drawEndY)) {
            //allow outside touch down or touch up
            choose = -1;
            this.setBackgroundColor(0);
            floatView.setVisibility(INVISIBLE);
            invalidate();
            return super.onTouchEvent(event);
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Touch down inside the block shows the background and the float view and selects
                // the slot under the finger.
                this.setBackgroundColor(viewBackground);
                floatView.setVisibility(VISIBLE);
                showFloatView(y);
                break;
            case MotionEvent.ACTION_MOVE:
                showFloatView(y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                this.setBackgroundColor(0);
                floatView.setVisibility(INVISIBLE);
                break;
        }
        // Redraws so the highlight follows choose.
        invalidate();

        // Returning true keeps the rest of the gesture's events coming to this view.
        return superAction;
    }

    private void showFloatView(float y) {
        int c = getSectionIndex(y);
        choose = c;

        if (sections == null || sections.size() < 1) {
            return;
        }

        if (c >= sections.size()) {
            return;
        }

        final String section = sections.get(c);

        // Called on every down and move event inside the block, even when the slot hasn't changed,
        // with the highlighted index and its label.
        if (onTouchSectionListener != null) {
            onTouchSectionListener.onTouchLetterSection(c, section);
        }
    }

    /**
     * Example: with drawBeginY at 260 and 20 px slots, y 305 gives 45 / 20 = 2, the third label.
     * Results are clamped to 0 and the last index, so a y past either end maps to the nearest
     * label.
     */
    private int getSectionIndex(float y) {
        float currentY = y - drawBeginY;
        int index = (int) (currentY / sectionHeight);
        if (index <= 0) {
            index = 0;
        } else if (index >= sections.size()) {
            index = sections.size() - 1;
        }
        return index;
    }

    private float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                metrics);
    }

    private float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                metrics);
    }

    /**
     * Copies the labels, so later changes to the passed array are seen only after another call.
     */
    public void setSections(String[] sections) {
        this.sections.clear();
        for (String e : sections) {
            this.sections.add(e);
        }
        invalidate();
    }

    /**
     * Also copies the labels, and clears imagePaints as well.
     */
    public void setSections(List<String> sections) {
        this.sections.clear();
        this.sections.addAll(sections);
        imagePaints.clear();
        invalidate();
    }

    /**
     * Returns the text width at index 0 and the line height (descent - ascent + leading) at index
     * 1.
     */
    private float[] measureText(Paint paint, String sectionContent) {
        float[] prop = new float[2];
        prop[0] = paint.measureText(sectionContent);
        Paint.FontMetrics fm = paint.getFontMetrics();
        prop[1] = fm.descent - fm.ascent + fm.leading;
        return prop;
    }

    public View getFloatView() {
        return floatView;
    }

    public void setFloatView(View view) {
        floatView = view;
    }

    public OnTouchSectionListener getOnTouchSectionListener() {
        return onTouchSectionListener;
    }

    public void setOnTouchSectionListener(OnTouchSectionListener onTouchSectionListener) {
        this.onTouchSectionListener = onTouchSectionListener;
    }

    /**
     * Receives the index into the current sections and the label at that index.
     */
    public interface OnTouchSectionListener {

        /**
         * touch listener
         */
        void onTouchLetterSection(int sectionIndex, String section);
    }

}
