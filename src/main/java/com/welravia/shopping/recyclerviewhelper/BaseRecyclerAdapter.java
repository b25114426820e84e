/*
 * Keeps a list of items and maps each list change to the matching RecyclerView notification, so
 * subclasses only create view holders and bind one item. A refresh either replaces the whole list,
 * diffed through an optional DiffCallback, or appends to it. An optional item click listener is
 * attached in onBindViewHolder before the subclass binds.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据列表，子类只需创建ViewHolder并在bindItemData中绑定一项数据
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected LayoutInflater inflater;
    /**
     * Returned as-is by getDataSource; changing it directly sends no notifications.
     */
    protected List<T> mDatas = new ArrayList<>();

    private AdapterView.OnItemClickListener mOnItemClickListener;
    private DiffCallback<T> mDiffCallback;

    public BaseRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    protected abstract void bindItemData(VH holder, T item, int position);

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // 先设置条目点击，子类在bindItemData中设置的点击事件会覆盖它
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time. The AdapterView argument is
                    // always null.
                    mOnItemClickListener.onItemClick(null, v, position, getItemId(position));
                }
            });
        }
        bindItemData(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public List<T> getDataSource() {
        return mDatas;
    }

    public void insertData(T data) {
        mDatas.add(data);
        // Notifies the new last index, e.g. a list of 3 becomes 4 and index 3 is reported as
        // inserted.
        notifyItemInserted(mDatas.size() - 1);
    }

    /**
     * 追加到列表末尾
     */
    public void insertData(List<T> list) {
        // start is read before addAll, e.g. 10 existing items plus 5 new ones notifies positions
        // 10 to 14.
        int start = mDatas.size();
        mDatas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * @param isRefresh true 替换全部数据（设置了DiffCallback时只刷新有变化的条目），false 追加
     */
    public void insertData(List<T> list, boolean isRefresh) {
        if (!isRefresh) {
            insertData(list);
            return;
        }
        if (mDiffCallback != null) {
            // The diff is computed against the old contents before they are cleared, and
            // dispatching it sends inserts, removals and changes instead of a full reload.
            DiffUtil.DiffResult result = mDiffCallback.diff(mDatas, list);
            mDatas.clear();
            mDatas.addAll(list);
            result.dispatchUpdatesTo(this);
        } else {
            mDatas.clear();
            mDatas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * 刷新前清空数据，之后getItemCount()为0，可作为分页的起始偏移
     */
    public void clearAllData() {
        clearAll();
    }

    /**
     * 删除一行，并让其后的行重新绑定新的位置
     */
    public void delDate(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        // The range covers the rows that moved up, e.g. removing index 2 of 6 leaves 5 rows, and
        // indexes 2 to 4 are rebound so their click positions are current.
        notifyItemRangeChanged(position, mDatas.size() - position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        // Rebinds the visible rows so that they pick up the new listener.
        notifyDataSetChanged();
    }

    public void setDiffCallback(DiffCallback<T> diffCallback) {
        // Used from the next refresh onward.
        this.mDiffCallback = diffCallback;
    }
}
