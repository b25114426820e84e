/*
 * Tells the list differ how cart rows relate. Rows match by cart_id and count as unchanged only
 * when selection and quantity both match. Otherwise the change carries a Bundle with the new "num"
 * and "isSel" values.
 */
package cn.talsavia.qiyegou.cart.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.talsavia.qiyegou.db.GoodsCart;

import com.welravia.shopping.recyclerviewhelper.DiffCallback;

public class CartItemsDiffCallback extends DiffCallback<GoodsCart> {
    @Override
    public boolean areItemsTheSame(@NonNull GoodsCart oldItem, @NonNull GoodsCart newItem) {
        return oldItem.getCart_id() == newItem.getCart_id();
    }

    @Override
    public boolean areContentsTheSame(@NonNull GoodsCart oldItem, @NonNull GoodsCart newItem) {
        // Price, name and other fields are not compared, so a change to them alone does not mark
        // the row as changed.
        return oldItem.getIsSel() == newItem.getIsSel() && oldItem.getNums()==newItem.getNums();
    }

    @Override
    public Object getChangePayload(@NonNull GoodsCart oldItem, @NonNull GoodsCart newItem) {
        final Bundle diffBundle = new Bundle();

        // E.g. nums going from 2 to 3 with isSel true gives num=3 and isSel=true; both keys are
        // always written.
        diffBundle.putInt("num", newItem.getNums());
        diffBundle.putBoolean("isSel", newItem.getIsSel());
        return diffBundle;
    }
}
