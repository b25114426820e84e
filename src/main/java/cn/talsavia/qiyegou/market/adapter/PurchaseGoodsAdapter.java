/*
 * Shows goods items in a grid, where the span count picks between two layouts held in one item
 * view. A span count of 1 shows the small row layout; any other count shows the big square-picture
 * layout. The choice is made on each bind, so after the GridLayoutManager's span count changes the
 * items must be rebound to switch. Prices appear only when Preferences reports a logged-in user,
 * and tapping any item opens GoodsDetailsActivity for its id.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class PurchaseGoodsAdapter extends BaseRecyclerAdapter<ItemGoods, PurchaseGoodsAdapter.ViewHolder> {
    /**
     * Read only for its span count during bind.
     */
    private GridLayoutManager mLayoutManager;
    private RelativeLayout.LayoutParams lp;

    public PurchaseGoodsAdapter(Context mContext, GridLayoutManager layoutManager) {
        super(mContext);
        this.mLayoutManager = layoutManager;
        // Square side for the big picture: the screen width minus 36 dp, halved. On a 1080 px
        // screen at 3 px per dp that is (1080 - 108) / 2 = 486 px. This one params object is
        // shared by every holder's picture.
        int side = (QMUIDisplayHelper.getScreenWidth(mContext) - QMUIDisplayHelper.dp2px(mContext, 36)) / 2;
        lp = new RelativeLayout.LayoutParams(side, side);
    }

    @Override
    protected void bindItemData(ViewHolder holder, final ItemGoods mData, int position) {

        int spanCount = mLayoutManager.getSpanCount();
        // Both layouts exist in every item. The unused one is set GONE so only one is shown.
        if (spanCount == 1) {
            //小图模式
            holder.mLayoutSmall.setVisibility(View.VISIBLE);
            holder.mLayoutBig.setVisibility(View.GONE);
            holder.tv_goods_name1.setText(mData.name);
            GlideUtils.loadImageView(mContext, mData.img, holder.iv_goods_pic1);
            holder.tv_goods_title1.setText(mData.subhead);
            // The sell-out mark's visibility is driven by whether sku_num is nonzero.
            holder.iv_sell_out1.setVisibility(ViewUtils.isGone(mData.sku_num != 0));
            if (Preferences.getPreferences().getIsLogin()) {
                holder.tv_goods_price1.setText(TextFormat.formatPrice(mContext, mData.price));
            } else {
                // When logged out, the small layout shows fixed placeholder text and keeps its
                // text size.
                holder.tv_goods_price1.setText("登录可见价格");
            }
            // The ternary just negates equals("1"), so visibility follows whether is_currency is
            // anything other than "1".
            holder.tv_is_currency1.setVisibility(ViewUtils.isGone(mData.is_currency.equals("1") ? false : true));

            // The event badge's visibility follows whether is_holiday is "0". The badge image is
            // loaded in either case.
            holder.iv_event1.setVisibility(ViewUtils.isGone(mData.is_holiday.equals("0")));
            GlideUtils.loadImageViewDefault(mContext, mData.goodsEventImg, holder.iv_event1);

        } else {
            //大正方形图
            holder.mLayoutBig.setVisibility(View.VISIBLE);
            holder.mLayoutSmall.setVisibility(View.GONE);
            // Applied on each bind because the holder does not set these params at creation.
            holder.iv_goods_pic.setLayoutParams(lp);

            holder.tv_goods_name.setText(mData.name);
            holder.tv_goods_title.setText(mData.subhead);
            GlideUtils.loadImageView(mContext, mData.img, holder.iv_goods_pic);
            holder.iv_sell_out.setVisibility(ViewUtils.isGone(mData.sku_num != 0));
            //设置价格
            if (Preferences.getPreferences().getIsLogin()) {
                holder.tv_goods_price.setText(TextFormat.formatPrice(mContext, mData.price));
                // Back to the layout's 16 sp, which a holder bound logged out has lost.
                holder.tv_goods_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
            } else {
                holder.tv_goods_price.setText("登录可见价格");
                // The logged-out placeholder is set at 14 dip, smaller than the price shown when
                // logged in.
                holder.tv_goods_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
            }

            holder.tv_is_currency.setVisibility(ViewUtils.isGone(mData.is_currency.equals("1") ? false : true));

            holder.iv_event.setVisibility(ViewUtils.isGone(mData.is_holiday.equals("0")));

            GlideUtils.loadImageViewDefault(mContext, mData.goodsEventImg, holder.iv_event);

        }
        // Each bind sets a fresh listener that replaces the previous one, so a recycled holder
        // opens the goods it now shows. The id is passed as a string extra named gid.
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
        View view = inflater.inflate(R.layout.item_search_goods, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_goods_title, tv_goods_name, tv_goods_price;
        ImageView iv_goods_pic;
        ImageView iv_sell_out;
        View tv_is_currency;

        TextView tv_goods_title1, tv_goods_name1, tv_goods_price1;
        ImageView iv_goods_pic1;
        ImageView iv_sell_out1;
        View tv_is_currency1;

        View mLayoutSmall, mLayoutBig;

        ImageView iv_event, iv_event1;

        /**
         * Looks up the views of both layouts once. Field names ending in 1 belong to the small
         * layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_goods_title = (TextView) itemView.findViewById(R.id.tv_goods_title);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
            tv_is_currency = itemView.findViewById(R.id.tv_is_currency);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price);
            iv_sell_out = (ImageView) itemView.findViewById(R.id.iv_sell_out);

            tv_goods_title1 = (TextView) itemView.findViewById(R.id.tv_goods_title1);
            iv_goods_pic1 = (ImageView) itemView.findViewById(R.id.iv_goods_pic1);
            tv_is_currency1 = itemView.findViewById(R.id.tv_is_currency1);
            tv_goods_name1 = (TextView) itemView.findViewById(R.id.tv_goods_name1);
            tv_goods_price1 = (TextView) itemView.findViewById(R.id.tv_goods_price1);
            iv_sell_out1 = (ImageView) itemView.findViewById(R.id.iv_sell_out1);

            mLayoutSmall = itemView.findViewById(R.id.layout_small);
            mLayoutBig = itemView.findViewById(R.id.layout_big);

            iv_event = (ImageView) itemView.findViewById(R.id.iv_event);
            iv_event1 = (ImageView) itemView.findViewById(R.id.iv_event1);
        }
    }
}
