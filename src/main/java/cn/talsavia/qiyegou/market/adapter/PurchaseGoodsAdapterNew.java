/*
 * Renders each ItemGoods as a square product card for a vlayout delegate adapter. The constructor
 * works out one picture size so that two cards plus a 36dp allowance fill the screen width.
 * bindItemData applies that size and the item's data to the views that ViewHolder looks up, and it
 * reads login state and text colours from Preferences on every bind. Tapping a card opens
 * GoodsDetailsActivity with the goods id as a string extra.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class PurchaseGoodsAdapterNew extends BaseRecyclerDelegateAdapter<ItemGoods, PurchaseGoodsAdapterNew.ViewHolder> {
    /**
     * One instance is shared by every bound picture, so changing it resizes all cards at once.
     */
    private RelativeLayout.LayoutParams lp;

    public PurchaseGoodsAdapterNew(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
        // Example: with a 1080px-wide screen at density 3, 36dp is 108px, so side = (1080 - 108) /
        // 2 = 486px.
        int side = (QMUIDisplayHelper.getScreenWidth(mContext) - QMUIDisplayHelper.dp2px(mContext,36))/2;
        lp = new RelativeLayout.LayoutParams(side, side);
    }
    @Override
    public int getItemViewType(int position) {
        // The type is constant for every position and differs from the 2 that
        // PurchaseGoodsAdapterNew1 returns.
        return 3;
    }

    @Override
    protected void bindItemData(ViewHolder holder, final ItemGoods mData, int position) {
        holder.iv_goods_pic.setLayoutParams(lp);
        holder.tv_goods_name.setText(mData.name);
        holder.tv_goods_title.setText(mData.subhead);
        GlideUtils.loadImageView(mContext, mData.img, holder.iv_goods_pic);
        // Logged-out users see a "price visible after login" label instead of the formatted price.
        if (Preferences.getPreferences().getIsLogin()) {
            holder.tv_goods_price.setText(TextFormat.formatPrice(mContext, mData.price));
        } else {
            holder.tv_goods_price.setText("登录可见价格");
        }
        // equals is called on is_holiday itself, so a null is_holiday throws NullPointerException
        // here.
        holder.iv_event.setVisibility(ViewUtils.isGone(mData.is_holiday.equals("0")));
        GlideUtils.loadImageViewDefault(mContext,mData.goodsEventImg,holder.iv_event);
        // Each colour falls back to a fixed hex when Preferences has none; Color.parseColor throws
        // IllegalArgumentException on a stored value it cannot parse.
        holder.tv_goods_name.setTextColor(Color.parseColor(Preferences.getPreferences().getData("goodsColor", "#404040")));
        holder.tv_goods_title.setTextColor(Color.parseColor(Preferences.getPreferences().getData("goodsInfoColor", "#888888")));
        holder.tv_goods_price.setTextColor(Color.parseColor(Preferences.getPreferences().getData("priceColor", "#aa61f2")));
        holder.iv_sell_out.setVisibility(ViewUtils.isGone(mData.sku_num != 0));
        holder.tv_is_currency.setVisibility(ViewUtils.isGone(mData.is_currency.equals("1") ? false : true));
        // A new listener is set on every bind, so a recycled holder opens the item it currently
        // shows.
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
        // Passing false lets the parent supply layout params without attaching the view, which
        // RecyclerView does itself.
        View view = inflater.inflate(R.layout.item_main_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_goods_title;
        ImageView iv_goods_pic;

        /**
         * Kept as a plain View because only its visibility is changed.
         */
        View tv_is_currency;

        TextView tv_goods_name;
        TextView tv_goods_price;

        ImageView iv_sell_out;
        ImageView iv_event;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_goods_title = (TextView) itemView.findViewById(R.id.tv_goods_title);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);

            tv_is_currency = itemView.findViewById(R.id.tv_is_currency);

            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price);

            iv_sell_out = (ImageView) itemView.findViewById(R.id.iv_sell_out);

            iv_event = (ImageView) itemView.findViewById(R.id.iv_event);
        }
    }
}
