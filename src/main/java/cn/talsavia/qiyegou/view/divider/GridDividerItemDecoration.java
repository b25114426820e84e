/*
 * RecyclerView decoration for grids. getItemOffsets reserves a gap at the sides and bottom of each
 * cell that doesn't span a full row. onDraw fills exactly those reserved strips, measured as
 * decorated bounds minus child bounds, with the divider color. Offsets are only computed under a
 * GridLayoutManager, so other layouts get no gaps and no lines.
 */
package cn.talsavia.qiyegou.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.talsavia.qiyegou.R;

/**
 * 网格分隔线：同一行的格子之间和每行下方留出width dp并画线；占满整行的条目(头部、尾部)不加
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mWidth;
    private final Paint mPaint = new Paint();

    public GridDividerItemDecoration(Context context, int width) {
        // Converts dp to px with rounding: width 1 at density 2.75 gives 3 px.
        mWidth = Math.round(width * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(context.getResources().getColor(R.color.grid_divider));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Full-width items such as headers get no offsets, so onDraw draws nothing around them.
        if (lp.getSpanSize() >= spanCount) {
            return;
        }
        // 每格分摊左右间隔，使各列宽度相同
        int column = lp.getSpanIndex();
        outRect.left = column * mWidth / spanCount;
        // Integer division splits the gaps: with 3 columns and 30 px, left/right are 0/20, 10/10
        // and 20/0. Each cell gives up 20 px, and neighboring cells end up 30 px apart.
        outRect.right = mWidth - (column + 1) * mWidth / spanCount;
        outRect.bottom = mWidth;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Strips are drawn only where a side has an offset, e.g. nothing on the right of the last
        // column, whose right offset is 0.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = layoutManager.getDecoratedLeft(child);
            int right = layoutManager.getDecoratedRight(child);
            int top = layoutManager.getDecoratedTop(child);
            int bottom = layoutManager.getDecoratedBottom(child);
            // 下方的横线
            if (bottom > child.getBottom()) {
                c.drawRect(left, child.getBottom(), right, bottom, mPaint);
            }
            // 左右两侧的竖线
            if (child.getLeft() > left) {
                c.drawRect(left, top, child.getLeft(), bottom, mPaint);
            }
            if (right > child.getRight()) {
                c.drawRect(child.getRight(), top, right, bottom, mPaint);
            }
        }
    }
}
