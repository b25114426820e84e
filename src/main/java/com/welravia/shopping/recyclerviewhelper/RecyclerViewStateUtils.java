/*
 * Keeps a list's loading state in a LoadingFooter held as the footer view of a
 * HeaderAndFooterRecyclerViewAdapter. getFooter finds that footer, setFooterViewState creates it
 * on first use, and the two other methods read or reset it. With any other adapter type, both
 * setters do nothing and reading gives Normal.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 设置、读取列表底部LoadingFooter的状态，RecyclerView的Adapter须是HeaderAndFooterRecyclerViewAdapter
 */
public class RecyclerViewStateUtils {

    /**
     * @param pageSize 分页大小，列表不足一页时不显示尾部
     * @param listener 点击尾部时的回调，可为null
     */
    public static void setFooterViewState(Context context, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener listener) {
        if (!(recyclerView.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter adapter = (HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter();
        // A list shorter than one page leaves the footer untouched, even one already added: with
        // pageSize 10 and 7 items nothing changes.
        if (adapter.getInnerAdapter().getItemCount() < pageSize) {
            return;
        }
        LoadingFooter footer = getFooter(recyclerView);
        if (footer == null) {
            footer = new LoadingFooter(context);
            adapter.addFooterView(footer);
        }
        footer.setState(state);
        // The listener is replaced on each call, so passing null drops an earlier one.
        footer.setOnClickListener(listener);
        if (state == LoadingFooter.State.Loading) {
            // Loading scrolls to the last adapter position so the footer just added or shown comes
            // into view.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        LoadingFooter footer = getFooter(recyclerView);
        return footer == null ? LoadingFooter.State.Normal : footer.getState();
    }

    public static void setFooterViewNormalState(RecyclerView recyclerView) {
        LoadingFooter footer = getFooter(recyclerView);
        if (footer != null) {
            footer.setState(LoadingFooter.State.Normal);
        }
    }

    private static LoadingFooter getFooter(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            View footer = ((HeaderAndFooterRecyclerViewAdapter) adapter).getFooterView();
            if (footer instanceof LoadingFooter) {
                return (LoadingFooter) footer;
            }
        }
        return null;
    }
}
