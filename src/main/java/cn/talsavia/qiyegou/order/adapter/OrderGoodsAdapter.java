/*
 * Renders the goods lines of one order in a RecyclerView. onCreateViewHolder inflates a row and
 * its holder looks up the child views once. bindItemData then fills in the name with an optional
 * sku suffix, the quantity, the image, the price and an optional purchase price. Taps open the
 * goods detail screen only while setIsClick(true) is in effect. The flag is read when the tap
 * happens, so changing it also affects rows that are already bound.
 */
package cn.talsavia.qiyegou.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class OrderGoodsAdapter extends BaseRecyclerAdapter<ItemGoods, OrderGoodsAdapter.OrderGoodsViewHolder> {

    /**
     * Read inside each row's click listener at tap time, not at bind time; false by default, so
     * taps do nothing until setIsClick(true).
     */
    private boolean isClick = false;

    public OrderGoodsAdapter(Context pContext) {
        super(pContext);
    }

    public void setIsClick(boolean b) {
        isClick = b;
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_info_goods_supplier, parent, false);
        return new OrderGoodsViewHolder(view);
    }

    @Override
    protected void bindItemData(OrderGoodsViewHolder holder, final ItemGoods goods, int position) {
        // The sku key name is added in parentheses only when it is non-empty, e.g. name "Pen" with
        // sku "Blue" shows "Pen (Blue)", while an empty sku shows just "Pen".
        if (TextUtils.isEmpty(goods.sku_keyname))
            holder.orderinfo_goods_name.setText(goods.name);
        else
            holder.orderinfo_goods_name.setText(goods.name + " (" + goods.sku_keyname + ")");

        holder.orderinfo_goods_number.setText(mContext.getString(R.string.number, String.valueOf(goods.nums)));
        GlideUtils.loadImageView2(mContext, goods.img, holder.orderinfo_goods_icon);

        holder.goods_price_.setText(mContext.getString(R.string.purchase_price_, StringUtils.subZeroAndDot(goods.currency_price)));
        // Visibility depends only on whether is_currency equals "1"; the condition passed to
        // ViewUtils.isGone is true for every other value.
        holder.goods_price_.setVisibility(ViewUtils.isGone(!goods.is_currency.equals("1")));
        holder.orderinfo_price.setText(StringUtils.formatPrice(goods.price));

        // A new listener is set on every bind, replacing the one left by the recycled holder's
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    // The goods id is sent as a string extra under the key "gid".
                    intent.putExtra("gid", String.valueOf(goods.gid));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    public class OrderGoodsViewHolder extends RecyclerView.ViewHolder {
        View item;
        TextView goods_price_;
        QMUIRadiusImageView orderinfo_goods_icon;
        TextView orderinfo_goods_name;
        TextView orderinfo_price;
        TextView orderinfo_goods_number;

        /**
         * Each child view is looked up once per inflated row, so later binds reuse these
         * references instead of searching the layout again.
         */
        public OrderGoodsViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            goods_price_ = (TextView) itemView.findViewById(R.id.goods_price_);
            orderinfo_goods_icon = (QMUIRadiusImageView) itemView.findViewById(R.id.orderinfo_goods_icon);
            orderinfo_goods_name = (TextView) itemView.findViewById(R.id.orderinfo_goods_name);
            orderinfo_price = (TextView) itemView.findViewById(R.id.orderinfo_price);
            orderinfo_goods_number = (TextView) itemView.findViewById(R.id.orderinfo_goods_number);
        }
    }

}
