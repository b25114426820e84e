/*
 * Keeps items in mDatas and returns the LayoutHelper passed in for vlayout's layout. Every mutator
 * changes mDatas and then calls notifyDataSetChanged, so each change redraws the whole
 * sub-adapter. Since onBindViewHolder reads mDatas by position, a subclass that edits the
 * protected list directly needs to notify as well.
 */
package cn.talsavia.qiyegou.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * vlayout 子 adapter 基类：持有一个数据列表和布局 LayoutHelper，
 * 子类只需创建 ViewHolder 并在 bindItemData 中绑定数据。
 */
public abstract class BaseRecyclerDelegateAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    protected Context mContext;
    protected LayoutInflater inflater;
    protected List<T> mDatas = new ArrayList<>();
    /**
     * The same helper instance is returned on every onCreateLayoutHelper call.
     */
    private LayoutHelper mLayoutHelper;

    public BaseRecyclerDelegateAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItemData(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected abstract void bindItemData(VH holder, T item, int position);

    /**
     * 追加一条数据
     */
    public void insertData(T item) {
        mDatas.add(item);
        notifyDataSetChanged();
    }

    /**
     * 追加多条数据
     */
    public void insertData(List<T> items) {
        // A null list adds nothing but still triggers a redraw.
        if (items != null) {
            mDatas.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 用新数据替换全部数据
     */
    public void newData(List<T> items) {
        // Cleared even when items is null, so newData(null) leaves an empty list, the same as
        // clearAll.
        mDatas.clear();
        if (items != null) {
            mDatas.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clearAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
