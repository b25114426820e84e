// Stands in for vlayout's LayoutHelper (com.alibaba.android.vlayout): how one sub-adapter's items
// sit in a VirtualLayoutManager: items per row, margins, padding, gap, background colour and the
// row's width-to-height ratio.
package com.alibaba.android.vlayout;

import android.graphics.Rect;

public abstract class LayoutHelper {

    protected int mMarginLeft, mMarginTop, mMarginRight, mMarginBottom;
    protected int mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom;
    protected int mBgColor;
    protected float mAspectRatio;
    protected int mLanes = 1;
    protected int mGap;
    protected boolean mAutoExpand;

    public void setMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
    }

    public void setMarginBottom(int bottom) {
        mMarginBottom = bottom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    public void setBgColor(int color) {
        mBgColor = color;
    }

    /** Row width divided by row height; 0 leaves the items their own height. */
    public void setAspectRatio(float ratio) {
        mAspectRatio = ratio;
    }

    /** Items in the row of item i out of count: a short last row fills the width when auto-expanding. */
    int rowSize(int i, int count) {
        return mAutoExpand && i >= count - count % mLanes ? count % mLanes : mLanes;
    }

    /** Space around item i: margins and padding at the block's edges, the gap between items. */
    void getOffsets(Rect out, int i, int count) {
        int cols = rowSize(i, count);
        float left = mMarginLeft + mPaddingLeft;
        float right = mMarginRight + mPaddingRight;
        // Every item of a row gives up the same width, so the columns stay equal.
        float share = (left + right + (cols - 1) * mGap) / cols;
        float l = left + (i % mLanes) * (mGap - share);
        out.left = Math.round(l);
        out.right = Math.round(share - l);
        out.top = i < mLanes ? mMarginTop + mPaddingTop : mGap;
        out.bottom = i >= (count - 1) / mLanes * mLanes ? mPaddingBottom + mMarginBottom : 0;
    }

    /** Turns item i's bounds with offsets into its part of the background (inside the margins). */
    void toBackground(Rect bounds, int i, int count) {
        if (i % mLanes == 0) bounds.left += mMarginLeft;
        if (i % mLanes == rowSize(i, count) - 1) bounds.right -= mMarginRight;
        if (i < mLanes) bounds.top += mMarginTop;
        if (i >= (count - 1) / mLanes * mLanes) bounds.bottom -= mMarginBottom;
    }

    /** Item height for a list this wide, or -1 when no ratio is set. */
    int itemHeight(int width) {
        int rowWidth = width - mMarginLeft - mMarginRight - mPaddingLeft - mPaddingRight;
        return mAspectRatio > 0 && rowWidth > 0 ? (int) (rowWidth / mAspectRatio) : -1;
    }
}
