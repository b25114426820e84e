/*
 * Watches a RecyclerView and calls onLoadNextPage when scrolling comes to rest with the last
 * position visible. It checks only with a LinearLayoutManager, and reports nothing while a
 * HeaderAndFooterRecyclerViewAdapter is showing its empty hint.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表停止滑动时若最后一项可见，回调onLoadNextPage
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Checked only when scrolling stops, so one fling leads to at most one call.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isLastItemVisible(recyclerView)) {
            onLoadNextPage(recyclerView);
        }
    }

    /**
     * 把最后一项完整滚入屏幕，子类在此加载下一页
     */
    public void onLoadNextPage(View view) {
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
    }

    private boolean isLastItemVisible(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // 列表为空、正显示提示View时不算到底
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter && ((HeaderAndFooterRecyclerViewAdapter) adapter).isHintView()) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no laid-out children, nothing is visible yet.
        if (!(layoutManager instanceof LinearLayoutManager) || layoutManager.getChildCount() == 0) {
            return false;
        }
        // The layout manager's item count includes headers and footers, e.g. 10 items plus one
        // footer needs position 10 to be visible.
        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1;
    }
}
