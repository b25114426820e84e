/*
 * Lists cart goods in a plain RecyclerView adapter with two modes chosen by state: a display mode
 * with name, count, size and currency note, and an edit mode with a ShopButton for changing the
 * quantity. Selection taps save a cloned GoodsCart through DbUtil and post "cartRefresh". Quantity
 * changes update the item itself, save it and post it as "cartRefresh3". Listeners are rebuilt on
 * every bind, so each one refers to the holder and item of that holder's latest bind.
 */
package cn.talsavia.qiyegou.cart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.database.DbUtil;
import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.goods.view.ShopButton;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;
import cn.talsavia.qiyegou.view.myCustomView.SmoothCheckBox;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;

import org.simple.eventbus.EventBus;

public class CartGoodsAdapter extends BaseRecyclerAdapter<GoodsCart, CartGoodsAdapter.ViewHolder> {


    /**
     * False gives the display layout, true the edit layout, for all rows at once.
     */
    private boolean state = false;

    public CartGoodsAdapter(Context mContext) {
        super(mContext);
    }

    public void setState(boolean state) {
        this.state = state;
        // Rebinds all rows so that those on screen switch mode right away.
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = inflater.inflate(R.layout.item_cart_goods, parent, false);
        return new ViewHolder(v);
    }


    @Override
    protected void bindItemData(final ViewHolder holder, final GoodsCart item, final int position) {

        // The box is written only when it disagrees with the stored flag, so a box already in the
        // right state is left alone.
        if (holder.mCbIsSelAll.isChecked() != item.getIsSel()) {
            holder.mCbIsSelAll.setChecked(item.getIsSel());
        }

        holder.mLlIsSelAll.setVisibility(ViewUtils.isGone(true));


        holder.mTvOrderPrice.setText(TextFormat.formatPrice(mContext, item.getPrice()));

        GlideUtils.loadImageView2(mContext,item.getImg(),holder.mIvGoodsPic);

        holder.mTvGoodsName.setText(item.getName());
        // Shows the quantity after an x, e.g. nums 3 gives "x3".
        holder.mTvOrderNum.setText(TextUtils.concat("x", String.valueOf(item.getNums())));
        holder.mTvGoodsSize.setText(item.getKey_name());

        holder.mTvGoodsEdit.setText(item.getKey_name());

        holder.mLlIsSelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelState(holder, item);

            }
        });
        holder.mCbIsSelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelState(holder, item);

            }
        });
        // Each branch sets the visibility of every view the other branch changes, because a
        // recycled holder may come from the other mode.
        if (!state) {
            holder.mTvGoodsEdit.setVisibility(View.GONE);
            holder.mTvGoodsName.setVisibility(View.VISIBLE);
            holder.mTvOrderNum.setVisibility(View.VISIBLE);
            holder.mShopButton.setVisibility(View.GONE);

            // Visibility follows whether key_name is null or empty, as TextUtils.isEmpty tests it.
            holder.mTvGoodsSize.setVisibility(ViewUtils.isGone(TextUtils.isEmpty(item.getKey_name())));
            holder.mTvCurrencyPrice.setText("社区币可抵扣" + StringUtils.subZeroAndDot(item.getCurrency_price()) + "元");

            // Only the exact string "1" in is_currency counts as set; any other text, such as "0"
            // or "", takes the other visibility.
            holder.mTvCurrencyPrice.setVisibility(ViewUtils.isGone(item.getIs_currency().equals("1") ? false : true));


            holder.itemView.setBackground(null);


        } else {
            holder.mTvGoodsName.setVisibility(View.GONE);
            holder.mTvGoodsSize.setVisibility(View.GONE);
            holder.mTvCurrencyPrice.setVisibility(View.GONE);
            holder.mTvOrderNum.setVisibility(View.GONE);
            holder.mShopButton.setVisibility(View.VISIBLE);

            holder.mTvGoodsEdit.setVisibility(ViewUtils.isGone(TextUtils.isEmpty(item.getKey_name())));

            // The button gets sku_num and the item's current nums; its inadequate and soldOut
            // callbacks below only show a toast and change nothing.
            holder.mShopButton.setSku(item.getSku_num());
            holder.mShopButton.setCount(item.getNums(), true);
            holder.mShopButton.setOnSkuStateListener(new ShopButton.OnSkuStateListener() {
                @Override
                public void normal(int count) {
                    // Changes the list's own item rather than a clone as setSelState does, so the
                    // row keeps the new count without a reload; the item is then saved and posted.
                    item.setNums(count);
                    DbUtil.getInstance().saveGoods(item);
                    //返回商品id和数量
                    EventBus.getDefault().post(item, "cartRefresh3");
                }

                @Override
                public void inadequate() {
                    ToastUtils.makeTextShort("库存不足！");
                }

                @Override
                public void soldOut() {
                    ToastUtils.makeTextShort("已售罄！");
                }
            });
        }


        holder.mTvGoodsEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Toggles the box with animation, then saves a clone carrying the new state. The list's item
     * keeps its old isSel, and bindItemData compares the box against that old value on the next
     * bind.
     */
    private void setSelState(ViewHolder holder, GoodsCart item) {

        // Must run before the clone's isSel is set, which reads the toggled state.
        holder.mCbIsSelAll.setChecked(!holder.mCbIsSelAll.isChecked(), true);
        GoodsCart goods=item.clone();
        goods.setIsSel(holder.mCbIsSelAll.isChecked());
        DbUtil.getInstance().saveGoods(goods);

        // Posts an empty string, so the subscriber to "cartRefresh" must reload or recount by
        // itself; no item or id travels with the event.
        EventBus.getDefault().post("", "cartRefresh");
    }

    /**
     * Looks its views up by id by hand; any id missing from item_cart_goods leaves that field
     * null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mLlIsSelAll;
        SmoothCheckBox mCbIsSelAll;

        ImageView mIvGoodsPic;
        TextView mTvOrderNum;
        TextView mTvOrderPrice;
        TextView mTvGoodsName;
        TextView mTvCurrencyPrice;
        TextView mTvGoodsSize;
        TextView mTvGoodsEdit;
        ShopButton mShopButton;



        ViewHolder(View v) {
            super(v);

            mLlIsSelAll = (RelativeLayout) v.findViewById(R.id.ll_isSel_all);
            mCbIsSelAll = (SmoothCheckBox) v.findViewById(R.id.cb_isSel_all);
            mIvGoodsPic = (ImageView) v.findViewById(R.id.iv_goods_pic);
            mTvOrderNum = (TextView) v.findViewById(R.id.tv_order_num);
            mShopButton = (ShopButton)v. findViewById(R.id.shopButton);

            mTvOrderPrice = (TextView) v.findViewById(R.id.tv_order_price);
            mTvGoodsName = (TextView) v.findViewById(R.id.tv_goods_name);
            mTvCurrencyPrice = (TextView) v.findViewById(R.id.tv_currency_price);

            mTvGoodsSize = (TextView) v.findViewById(R.id.tv_goods_size);
            mTvGoodsEdit = (TextView)v. findViewById(R.id.tv_goods_edit);
        }
    }
}
