/*
 * Lists cart goods as a vlayout section with the same display and edit modes as CartGoodsAdapter,
 * plus a failure mode that swaps the selection box for a failure label. Taps on the box or its row
 * save the flipped selection into the item and post its sid as "cartRefresh". Outside edit mode, a
 * tap on the whole row opens the goods details. Edit-mode quantity changes save the item and post
 * it as "cartRefresh3". Both mode flags are plain fields read at bind time.
 */
package cn.talsavia.qiyegou.cart.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;
import cn.talsavia.qiyegou.base.database.DbUtil;
import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.goods.view.ShopButton;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;
import cn.talsavia.qiyegou.view.myCustomView.SmoothCheckBox;

import com.alibaba.android.vlayout.LayoutHelper;

import org.simple.eventbus.EventBus;

public class CartGoodsNewAdapter extends BaseRecyclerDelegateAdapter<GoodsCart, CartGoodsNewAdapter.ViewHolder> {


    /**
     * True is edit mode: the quantity button shows, name, size, count and currency note hide, and
     * row taps do nothing.
     */
    private boolean state = false;
    private boolean isFailure=false;

    public CartGoodsNewAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }

    /**
     * Does not notify, so rows already on screen keep their old mode until the caller triggers a
     * rebind.
     */
    public void setState(boolean state) {
        this.state = state;

    }


    /**
     * Like setState, takes effect only when each row is next bound.
     */
    public void setFailure(boolean failure) {
        isFailure = failure;

    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 for every row, against 3 in CartFailureAdapter, so the two adapters never
        // exchange holders.
        return 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_cart_goods, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void bindItemData(final ViewHolder holder, final GoodsCart item, final int position) {
        // In failure mode the box hides and tv_failure shows in its place; otherwise the reverse.
        holder.mCbIsSelAll.setVisibility(ViewUtils.isGone(isFailure));

        holder.mTvFailure.setVisibility(ViewUtils.isGone(!isFailure));
        // Holders are recycled across items, so the box is forced to this item's flag whenever the
        // two differ; equal values skip the call.
        if (holder.mCbIsSelAll.isChecked() != item.getIsSel()) {
            holder.mCbIsSelAll.setChecked(item.getIsSel());
        }


        holder.mTvOrderPrice.setText(TextFormat.formatPrice(mContext, item.getPrice()));

        GlideUtils.loadImageView2(mContext,item.getImg(),holder.mIvGoodsPic);

        holder.mTvGoodsName.setText(item.getName());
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
        // Rebuilt on each bind so that a click opens the item bound last; gid goes out as a string
        // extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!state){
                    //查询商品详情
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    intent.putExtra("gid", String.valueOf(item.getGid()));
                    mContext.startActivity(intent);
                }

            }
        });
        if (!state) {
            holder.mTvGoodsEdit.setVisibility(View.GONE);
            holder.mTvGoodsName.setVisibility(View.VISIBLE);
            holder.mTvOrderNum.setVisibility(View.VISIBLE);
            holder.mShopButton.setVisibility(View.GONE);

            holder.mTvGoodsSize.setVisibility(ViewUtils.isGone(TextUtils.isEmpty(item.getKey_name())));
            holder.mTvCurrencyPrice.setText("社区币可抵扣" + StringUtils.subZeroAndDot(item.getCurrency_price()) + "元");

            holder.mTvCurrencyPrice.setVisibility(ViewUtils.isGone(item.getIs_currency().equals("1") ? false : true));


            holder.itemView.setBackground(null);
            // Clears any listener left from an edit-mode bind, so a recycled button can no longer
            // save a count into an earlier item.
            holder.mShopButton.setOnSkuStateListener(null);

        } else {
            holder.mTvGoodsName.setVisibility(View.GONE);
            holder.mTvGoodsSize.setVisibility(View.GONE);
            holder.mTvCurrencyPrice.setVisibility(View.GONE);
            holder.mTvOrderNum.setVisibility(View.GONE);
            holder.mShopButton.setVisibility(View.VISIBLE);

            holder.mTvGoodsEdit.setVisibility(ViewUtils.isGone(TextUtils.isEmpty(item.getKey_name())));

            holder.mShopButton.setSku(item.getSku_num());
            // Same as in CartGoodsAdapter, except that the second argument to setCount is false
            // here.
            holder.mShopButton.setCount(item.getNums(), false);
            holder.mShopButton.setOnSkuStateListener(new ShopButton.OnSkuStateListener() {
                @Override
                public void normal(int count) {
                    // Writes into the bound item itself before saving; e.g. normal(3) sets nums to
                    // 3, and the row shows "x3" when next bound in display mode.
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
     * Saves the opposite of the box's current state into the item itself. The box is not toggled
     * here; it catches up on the next bind through the isChecked check in bindItemData.
     */
    private void setSelState(ViewHolder holder, GoodsCart item) {

        // The flag is static on SmoothCheckBox, so it applies to every box, and it is set before
        // the refresh event goes out.
        SmoothCheckBox.isAnimate=true;
        item.setIsSel(!holder.mCbIsSelAll.isChecked());
        DbUtil.getInstance().saveGoods(item);

        // Sends the item's sid with the tag, where CartGoodsAdapter sends an empty string, so the
        // subscriber learns which item's sid changed.
        EventBus.getDefault().post(item.getSid(), "cartRefresh");
    }

    /**
     * ButterKnife.bind fills these fields through CartGoodsNewAdapter$ViewHolder_ViewBinding,
     * which is why they are not private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {



        @BindView(R.id.cb_isSel_all)
        SmoothCheckBox mCbIsSelAll;
        @BindView(R.id.ll_isSel_all)
        RelativeLayout mLlIsSelAll;
        @BindView(R.id.iv_goods_pic)
        ImageView mIvGoodsPic;
        @BindView(R.id.tv_order_num)
        TextView mTvOrderNum;
        @BindView(R.id.shopButton)
        ShopButton mShopButton;
        @BindView(R.id.tv_order_price)
        TextView mTvOrderPrice;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_size)
        TextView mTvGoodsSize;
        @BindView(R.id.tv_currency_price)
        TextView mTvCurrencyPrice;
        @BindView(R.id.tv_goods_edit)
        TextView mTvGoodsEdit;
        @BindView(R.id.tv_failure)
        TextView mTvFailure;




        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
