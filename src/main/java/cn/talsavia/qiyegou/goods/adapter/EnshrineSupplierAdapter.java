/*
 * Shows a list of ItemSupplier records in a RecyclerView, each row being a SupplierDescItem view
 * built in code rather than inflated from a layout. The base adapter holds the data and calls
 * bindItemData, which hands the record for that position to its row view.
 */
package cn.talsavia.qiyegou.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.talsavia.qiyegou.goods.view.SupplierDescItem;
import cn.talsavia.qiyegou.supplier.model.ItemSupplier;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;

public class EnshrineSupplierAdapter extends BaseRecyclerAdapter<ItemSupplier, EnshrineSupplierAdapter.EnshrineSupplierViewHolder> {

    public EnshrineSupplierAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public EnshrineSupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SupplierDescItem supplierItem = new SupplierDescItem(parent.getContext());
        return new EnshrineSupplierViewHolder(supplierItem);
    }

    @Override
    protected void bindItemData(EnshrineSupplierViewHolder holder, ItemSupplier mData, int position) {
        holder.supplierItem.setData(mData);
    }

    public class EnshrineSupplierViewHolder extends RecyclerView.ViewHolder {

        SupplierDescItem supplierItem;

        /**
         * Keeps the row view typed as SupplierDescItem so binding can call setData on it without a
         * cast.
         */
        public EnshrineSupplierViewHolder(SupplierDescItem view) {
            super(view);
            supplierItem = view;
        }

    }
}
