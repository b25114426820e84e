// Stands in for vlayout's DelegateAdapter (com.alibaba.android.vlayout): joins sub-adapters, each
// laid out by its own LayoutHelper, into one RecyclerView adapter. Item types are the
// sub-adapters' own, shared between them (the tree always asks for that).
package com.alibaba.android.vlayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows are built from GridLayoutManager spans, and margins, padding and backgrounds come from an
 * item decoration, while vlayout's own layout helpers lay items out without either.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A sub-adapter and the helper that lays out its items. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager mLayoutManager;
    private final List<Entry> mEntries = new ArrayList<>();
    private final SparseArray<Adapter> mTypeOwners = new SparseArray<>();
    private final Paint mPaint = new Paint();
    private final Rect mRect = new Rect();

    // hasConsistItemType is ignored: item types are always shared between sub-adapters, whereas
    // vlayout, given false, keeps each sub-adapter's types apart.
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        mLayoutManager = layoutManager;
        // vlayout's DelegateAdapter sets no span size lookup; here each row's items split the span
        // count evenly.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Entry e = find(position);
                int span = mLayoutManager.getSpanCount();
                return e == null ? span : span / e.helper.rowSize(position - e.start, e.adapter.getItemCount());
            }
        });
    }

    public void addAdapter(Adapter adapter) {
        Entry e = new Entry(adapter);
        adapter.registerAdapterDataObserver(e);
        mEntries.add(e);
        // Enough spans for every row size of every grid: 1..lanes all divide the count.
        int spans = 1;
        for (Entry x : mEntries) {
            for (int k = 2; k <= x.helper.mLanes; k++) {
                spans = spans / gcd(spans, k) * k;
            }
        }
        if (spans != mLayoutManager.getSpanCount()) mLayoutManager.setSpanCount(spans);
        notifyDataSetChanged();
    }

    public void clear() {
        for (Entry e : mEntries) {
            e.adapter.unregisterAdapterDataObserver(e);
        }
        mEntries.clear();
        mTypeOwners.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Entry e : mEntries) {
            count += e.adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Entry e = find(position);
        int type = e.adapter.getItemViewType(position - e.start);
        mTypeOwners.put(type, e.adapter);
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mTypeOwners.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Entry e = find(position);
        e.adapter.onBindViewHolder(holder, position - e.start, payloads);
        int height = e.helper.itemHeight(mLayoutManager.getWidth()
                - mLayoutManager.getPaddingLeft() - mLayoutManager.getPaddingRight());
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (height >= 0 && lp != null) lp.height = height;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(mDecoration);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(mDecoration);
    }

    /** The entry holding a position, its start set; null past the end. */
    private Entry find(int position) {
        if (position < 0) return null;
        int start = 0;
        for (Entry e : mEntries) {
            int count = e.adapter.getItemCount();
            if (position < start + count) {
                e.start = start;
                return e;
            }
            start += count;
        }
        return null;
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    /** Margins, padding and gaps as item offsets; helper backgrounds drawn under the items. */
    private final RecyclerView.ItemDecoration mDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            Entry e = find(position);
            if (e != null) e.helper.getOffsets(outRect, position - e.start, e.adapter.getItemCount());
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int k = 0; k < parent.getChildCount(); k++) {
                View child = parent.getChildAt(k);
                int position = parent.getChildAdapterPosition(child);
                Entry e = find(position);
                if (e == null || e.helper.mBgColor == 0) continue;
                parent.getDecoratedBoundsWithMargins(child, mRect);
                e.helper.toBackground(mRect, position - e.start, e.adapter.getItemCount());
                mPaint.setColor(e.helper.mBgColor);
                c.drawRect(mRect, mPaint);
            }
        }
    };

    /** One added sub-adapter; any change in it redraws the joined list. */
    private class Entry extends RecyclerView.AdapterDataObserver {
        final Adapter adapter;
        final LayoutHelper helper;
        int start;

        Entry(Adapter adapter) {
            this.adapter = adapter;
            this.helper = adapter.onCreateLayoutHelper();
        }

        /**
         * Every kind of change redraws the whole list, where vlayout passes the range on, shifted
         * by the sub-adapter's start, so item animations do not run here.
         */
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    }
}
