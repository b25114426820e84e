/*
 * Renders each ItemGoods as a product card for a vlayout delegate adapter, reporting view type 2
 * and inflating item_main_goods1. Its views use ids ending in 1, and the picture is loaded with
 * rounded corners at whatever size the layout gives it. bindItemData fills name, subtitle, price,
 * event badge and currency marker, reading login state and colours from Preferences on each bind.
 * A tap opens GoodsDetailsActivity with the goods id as a string extra.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.alibaba.android.vlayout.LayoutHelper;

public class PurchaseGoodsAdapterNew1 extends BaseRecyclerDelegateAdapter<ItemGoods, PurchaseGoodsAdapterNew1.ViewHolder> {

    public PurchaseGoodsAdapterNew1(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }
    @Override
    public int getItemViewType(int position) {
        // Every position reports 2, unlike the 3 returned by PurchaseGoodsAdapterNew.
        return 2;
    }

    @Override
    protected void bindItemData(ViewHolder holder, final ItemGoods mData, int position) {
        holder.tv_goods_name.setText(mData.name);
        GlideUtils.loadImageViewRoundCorner(mContext, mData.img, holder.iv_goods_pic);
        holder.tv_goods_title.setText(mData.subhead);
        // The real price appears only when Preferences reports a login; otherwise a "price visible
        // after login" label is shown.
        if (Preferences.getPreferences().getIsLogin()) {
            holder.tv_goods_price.setText(TextFormat.formatPrice(mContext, mData.price));
        } else {
            holder.tv_goods_price.setText("登录可见价格");
        }
        // equals is called on is_holiday, so a null value throws NullPointerException.
        holder.iv_event.setVisibility(ViewUtils.isGone(mData.is_holiday.equals("0")));
        GlideUtils.loadImageViewDefault(mContext,mData.goodsEventImg,holder.iv_event);

        // Stored colour strings must be parseable by Color.parseColor, or it throws
        // IllegalArgumentException.
        holder.tv_goods_name.setTextColor(Color.parseColor(Preferences.getPreferences().getData("goodsColor", "#404040")));
        holder.tv_goods_title.setTextColor(Color.parseColor(Preferences.getPreferences().getData("goodsInfoColor", "#888888")));
        holder.tv_goods_price.setTextColor(Color.parseColor(Preferences.getPreferences().getData("priceColor", "#aa61f2")));
        // Visibility depends only on whether is_currency equals "1"; any other value, including an
        // empty string, takes the other branch.
        holder.tv_is_currency.setVisibility(ViewUtils.isGone(mData.is_currency.equals("1") ? false : true));
        // The captured final mData makes each click open the item bound at that time, even after
        // recycling.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("gid", String.valueOf(mData.id));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_main_goods1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_goods_title;
        ImageView iv_goods_pic;

        View tv_is_currency;
        TextView tv_goods_name;
        TextView tv_goods_price;
        ImageView iv_event;
        /**
         * The ids here come from item_main_goods1, so they carry the 1 suffix.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic1);
            tv_is_currency = itemView.findViewById(R.id.tv_is_currency1);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name1);
            tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price1);
            tv_goods_title = (TextView) itemView.findViewById(R.id.tv_goods_title1);
            iv_event = (ImageView) itemView.findViewById(R.id.iv_event1);
        }
    }
}
