/*
 * Lists purchase orders, with each row being an OrderPurchaseItem view that draws itself from an
 * OrderItem. bindItemData passes the item into the view and relays the view's delete, pay and
 * finish callbacks to the adapter-level listener. Those callbacks pass on the row position and
 * drop the view's funId. Tapping anywhere else on the row opens OrderInfoPurchaseActivity for that
 * order's id.
 */
package cn.talsavia.qiyegou.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.talsavia.qiyegou.order.activity.OrderInfoPurchaseActivity;
import cn.talsavia.qiyegou.order.model.OrderItem;
import cn.talsavia.qiyegou.order.view.OrderPurchaseItem;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;

public class OrderPurchaseNewAdapter extends BaseRecyclerAdapter<OrderItem, OrderPurchaseNewAdapter.OrderPurchaseViewHolder> {

    /**
     * Outer listener; the same interface is reused, but here its int argument carries the row
     * position. While it is null, button callbacks are ignored, and it is checked at callback
     * time, so it may be set after binding.
     */
    private OrderPurchaseItem.OnOrderItemClickListener listener;

    public OrderPurchaseNewAdapter(Context context) {
        super(context);
    }

    public void setOnOrderItemClickListener(OrderPurchaseItem.OnOrderItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public OrderPurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The custom view itself serves as the item view, so no layout is inflated.
        return new OrderPurchaseViewHolder(new OrderPurchaseItem(mContext));
    }

    @Override
    protected void bindItemData(OrderPurchaseViewHolder holder, final OrderItem mData, final int position) {
        holder.orderItem.setOrderItem(mData);
        // Each callback forwards the position captured when this row was bound, not the funId the
        // view supplies.
        holder.orderItem.setOnOrderItemClickListener(new OrderPurchaseItem.OnOrderItemClickListener() {
            @Override
            public void onDelete(int funId) {
                if (listener != null) {
                    listener.onDelete(position);
                }
            }

            @Override
            public void onPay(int funId) {
                if (listener != null) {

                    listener.onPay(position);
                }
            }

            @Override
            public void onFinish(int funId) {
                if (listener != null) {

                    listener.onFinish(position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderInfoPurchaseActivity.class);
                // The order id is turned into a string by concatenation and sent under the key
                // "id".
                intent.putExtra("id", "" + mData.id);
                mContext.startActivity(intent);
            }
        });
    }

    public class OrderPurchaseViewHolder extends RecyclerView.ViewHolder {

        OrderPurchaseItem orderItem;

        public OrderPurchaseViewHolder(OrderPurchaseItem itemView) {
            super(itemView);
            orderItem = itemView;
        }
    }
}
