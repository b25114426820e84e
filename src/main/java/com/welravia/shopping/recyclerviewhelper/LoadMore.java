/*
 * Adds pull-up paging to a RecyclerView. The Builder checks the inputs, and construction wraps the
 * existing adapter in a header and footer adapter and adds a scroll listener. When the end of the
 * list is reached, the footer state and the listener decide whether to load the next page or show
 * the end of the list.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 支持多界面列表上拉加载的功能
 */
public class LoadMore {

    private final RecyclerView recyclerView;
    private final OnLoadMoreListener callbacks;
    private final Context context;
    private final int pageSize;
    private final View hintLayout;

    /**
     * Reached only through Builder.build, which has already checked the context, adapter, layout
     * manager and callbacks.
     */
    private LoadMore(Builder builder) {
        recyclerView = builder.recyclerView;
        callbacks = builder.callbacks;
        context = builder.context;
        pageSize = builder.pageSize;
        hintLayout = builder.hintLayout;

        // The scroll listener must be registered before the adapter is wrapped, because getAdapter
        // below still returns the caller's own adapter at that point.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                checkEndOffset();
            }
        });

        // Wrapping the adapter and binding it to the RecyclerView replaces the RecyclerView's
        // adapter, which lets footers and the optional hint view be added.
        HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(recyclerView.getAdapter());
        mHeaderAndFooterRecyclerViewAdapter.bindToRecyclerView(recyclerView);
        if (null != hintLayout) {
            mHeaderAndFooterRecyclerViewAdapter.setHintView(hintLayout);
        }

    }

    /**
     * Exits early while a page is loading, whether the footer shows it or the listener reports it,
     * so repeated scroll events cannot start overlapping loads.
     */
    private void checkEndOffset() {
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerView);
        if (state == LoadingFooter.State.Loading || callbacks.isLoading()) {
            return;
        }

        // The footer is set to Loading before the request is made, so the listener can reset the
        // footer when the page arrives. On the last page, the footer shows TheEnd instead.
        if (!callbacks.isLastPage()) {  // 如果当前还有下一页，则会回调下面
            RecyclerViewStateUtils.setFooterViewState(context, recyclerView, pageSize, LoadingFooter.State.Loading, null);
            callbacks.onLoadNextPage(recyclerView);
        } else {  // 当前是最后一页
            RecyclerViewStateUtils.setFooterViewState(context, recyclerView, pageSize, LoadingFooter.State.TheEnd, null);
        }

    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private RecyclerView recyclerView;
        private OnLoadMoreListener callbacks;
        /**
         * Used when setPageSize is never called.
         */
        private int pageSize = 10;
        private View hintLayout;

        private Builder(Context context) {
            // Only the application context is kept, so the builder holds no reference to an
            // activity.
            this.context = context.getApplicationContext();
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setHintLayout(View hintLayout) {
            this.hintLayout = hintLayout;
            return this;
        }

        public Builder callBack(OnLoadMoreListener callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /**
         * Returns nothing; the RecyclerView keeps the new instance alive through its scroll
         * listener.
         */
        public void build() {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            // Throws when no adapter or no layout manager is set, so both must be attached before
            // build is called.
            if (recyclerView.getAdapter() == null) {
                throw new IllegalStateException("Adapter needs to be set!");
            }
            if (recyclerView.getLayoutManager() == null) {
                throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
            }

            if (callbacks == null) {
                throw new IllegalArgumentException("callbacks must not be null.");
            }

            new LoadMore(this);
        }
    }

}
