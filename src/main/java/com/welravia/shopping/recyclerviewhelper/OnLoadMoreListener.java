/*
 * Paging state and trigger that LoadMore asks before it shows the footer or loads the next page.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.view.View;

/**
 * 在对加载更多的逻辑的合理抽象，比如说哪些分页问题，页码怎么变化…因为实现加载更多的逻辑如果和其他逻辑混一起，
 * 会增加代码的耦合度：
 */
public interface OnLoadMoreListener {
    boolean isLoading();

    boolean isLastPage();

    void onLoadNextPage(View view);
}
