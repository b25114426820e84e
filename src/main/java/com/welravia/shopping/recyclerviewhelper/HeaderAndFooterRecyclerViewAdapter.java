/*
 * Wraps another adapter, placing header views before its items and footer views after them, and
 * shifts every position by the header count. When a hint view is set and the inner adapter is
 * empty, one full-height hint row replaces the inner items and the footers. A registered observer
 * relays change notifications from the inner adapter, offset by the header count. It does a full
 * refresh when an insert or removal crosses between empty and non-empty. Header, footer and hint
 * rows use reserved view types near Integer.MIN_VALUE, and binding passes only inner rows to the
 * inner adapter.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 给一个RecyclerView.Adapter加上头部、尾部；内部列表为空时显示提示View(如StateLayout)代替列表和尾部
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header i gets MIN_VALUE plus i and footer j gets MIN_VALUE plus 10000 plus j, so each range
     * holds up to 10,000 views; the inner adapter's own types have to stay outside these ranges.
     */
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE + 10000;
    private static final int TYPE_HINT_VIEW = Integer.MIN_VALUE + 20000;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;

    private List<View> mHeaderViews = new ArrayList<>();
    private List<View> mFooterViews = new ArrayList<>();
    private View mHintView;

    /**
     * Relays inner changes with positions shifted past the headers, e.g. with 2 headers an inner
     * change at 0 becomes position 2.
     */
    private RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // 列表从空变为有数据时提示View和尾部一起变化，整体刷新
            if (mHintView != null && mInnerAdapter.getItemCount() == itemCount) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // A removal that empties the list swaps the rows for the hint and drops the footers,
            // so positions no longer line up and everything is reloaded.
            if (mHintView != null && mInnerAdapter.getItemCount() == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int headerViewsCount = getHeaderViewsCount();
            // Relayed one item at a time, with both ends shifted by the header count.
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + headerViewsCount + i, toPosition + headerViewsCount + i);
            }
        }
    };

    @SuppressWarnings("unchecked")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(mDataObserver);
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    /**
     * 把自己设为RecyclerView的Adapter
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Skips setAdapter when this adapter is already attached, so existing rows are not
        // rebuilt.
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    public void addHeaderView(View header) {
        mHeaderViews.add(header);
        // Full refresh, because a new header shifts every later position and type.
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    /**
     * 内部列表为空时显示的View
     */
    public void setHintView(View hintView) {
        mHintView = hintView;
        notifyDataSetChanged();
    }

    /**
     * @return 第一个尾部View，没有时为null
     */
    public View getFooterView() {
        return mFooterViews.isEmpty() ? null : mFooterViews.get(0);
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    /**
     * @return 当前是否正在显示提示View
     */
    public boolean isHintView() {
        // The hint shows only while a hint view is set and the inner adapter is empty.
        return mHintView != null && mInnerAdapter.getItemCount() == 0;
    }

    public boolean isHeader(int position) {
        return position >= 0 && position < mHeaderViews.size();
    }

    public boolean isFooter(int position) {
        // No footers are shown in hint mode, so no position counts as a footer then.
        if (isHintView()) {
            return false;
        }
        int footerStart = mHeaderViews.size() + mInnerAdapter.getItemCount();
        return position >= footerStart && position < footerStart + mFooterViews.size();
    }

    @Override
    public int getItemCount() {
        if (isHintView()) {
            // Headers plus the single hint row, e.g. 2 headers give 3 rows.
            return mHeaderViews.size() + 1;
        }
        return mHeaderViews.size() + mInnerAdapter.getItemCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headerViewsCount = mHeaderViews.size();
        if (position < headerViewsCount) {
            // Each header gets its own type, so onCreateViewHolder can map the type back to that
            // header.
            return TYPE_HEADER_VIEW + position;
        }
        if (isHintView()) {
            return TYPE_HINT_VIEW;
        }
        int innerCount = mInnerAdapter.getItemCount();
        if (position < headerViewsCount + innerCount) {
            return mInnerAdapter.getItemViewType(position - headerViewsCount);
        }
        // e.g. with 1 header and 5 items, position 6 is footer 0 and gets type TYPE_FOOTER_VIEW.
        return TYPE_FOOTER_VIEW + position - headerViewsCount - innerCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER_VIEW && viewType < TYPE_HEADER_VIEW + mHeaderViews.size()) {
            // Reverses the type into a list index, e.g. TYPE_HEADER_VIEW plus 1 is the second
            // header.
            return new ViewHolder(prepare(mHeaderViews.get(viewType - TYPE_HEADER_VIEW), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (viewType >= TYPE_FOOTER_VIEW && viewType < TYPE_FOOTER_VIEW + mFooterViews.size()) {
            return new ViewHolder(prepare(mFooterViews.get(viewType - TYPE_FOOTER_VIEW), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (viewType == TYPE_HINT_VIEW) {
            // 提示View占满RecyclerView
            return new ViewHolder(prepare(mHintView, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    private View prepare(View view, int height) {
        // A view without RecyclerView layout params gets full width and the given height; views
        // that already have such params keep them.
        if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int innerPosition = position - mHeaderViews.size();
        // Only inner rows are bound; header, footer and hint views keep the content their owners
        // gave them.
        if (!isHintView() && innerPosition >= 0 && innerPosition < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, innerPosition);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int innerPosition = position - mHeaderViews.size();
        // The payload version follows the same rule, so partial updates from a DiffCallback reach
        // the inner adapter.
        if (!isHintView() && innerPosition >= 0 && innerPosition < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, innerPosition, payloads);
        }
    }

    /**
     * Plain holder for header, footer and hint views, which need no binding.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
