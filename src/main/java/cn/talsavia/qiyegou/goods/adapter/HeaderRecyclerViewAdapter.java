/*
 * Routes view-type lookup, holder creation and binding to the subclass's header or item hooks by
 * position alone. Subclasses supply the two counts and the four hooks. The constructor must get
 * the layout manager the RecyclerView actually uses, since only a GridLayoutManager passed there
 * gets the full-row span.
 */
package cn.talsavia.qiyegou.goods.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter whose first getHeaderCount() positions are headers and the rest items. In a grid a
 * header takes the whole row. Both bind methods get the adapter position, headers counted.
 */
public abstract class HeaderRecyclerViewAdapter<H extends RecyclerView.ViewHolder, I extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Private, so a subclass has exactly these two view types and gets one of them as viewType in
     * its create methods.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    public HeaderRecyclerViewAdapter(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Evaluated on each layout pass, so it follows changes in getHeaderCount: with
                    // 2 headers and 3 spans, positions 0 and 1 take 3 spans and position 2 takes
                    // 1.
                    return isHeader(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    protected abstract int getHeaderCount();

    public abstract int getContentItemCount();

    protected abstract H onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract I onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderViewHolder(H holder, int position);

    protected abstract void onBindItemViewHolder(I holder, int position);

    public boolean isHeader(int position) {
        return position < getHeaderCount();
    }

    @Override
    public int getItemCount() {
        // With 2 headers and 10 items there are 12 positions, and the item at position 5 is
        // content index 3.
        return getHeaderCount() + getContentItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    /**
     * The unchecked casts hold because RecyclerView only hands back a holder for a position of the
     * view type it was created for, and onCreateViewHolder built it with the matching hook.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            onBindHeaderViewHolder((H) holder, position);
        } else {
            onBindItemViewHolder((I) holder, position);
        }
    }
}
