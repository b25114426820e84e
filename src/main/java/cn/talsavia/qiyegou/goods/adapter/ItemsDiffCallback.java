/*
 * Tells list diffing which ItemGoods entries match by comparing only id, for both identity and
 * content, so an entry whose id is unchanged is never reported as changed even if its other fields
 * differ.
 */
package cn.talsavia.qiyegou.goods.adapter;

import android.support.annotation.NonNull;

import cn.talsavia.qiyegou.order.model.ItemGoods;

import com.welravia.shopping.recyclerviewhelper.DiffCallback;

public class ItemsDiffCallback extends DiffCallback<ItemGoods> {

    @Override
    public boolean areItemsTheSame(@NonNull ItemGoods oldItem, @NonNull ItemGoods newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(@NonNull ItemGoods oldItem, @NonNull ItemGoods newItem) {
        return oldItem.id == newItem.id;

    }

    @Override
    public Object getChangePayload(@NonNull ItemGoods oldItem, @NonNull ItemGoods newItem) {
        return super.getChangePayload(oldItem, newItem);
    }
}
