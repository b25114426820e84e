/*
 * Lists flash-sale goods in a plain RecyclerView adapter. For each ItemGoods, bindItemData sets
 * name, image, a price that depends on login, and a currency-deduction line. It then switches the
 * button, progress bar and stock label according to xsg_status. States 0, 1 and 2 each set the
 * visibility of the progress bar, percent label and stock label, so values from a recycled holder
 * are overwritten. Any other status leaves those views as the previous bind left them. Tapping a
 * row opens GoodsDetailsActivity with the goods id as a string extra.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;

/**
 * Description:限时抢购
 */

public class TimeLimitAdapter extends BaseRecyclerAdapter<ItemGoods, TimeLimitAdapter.ViewHolder> {


    public TimeLimitAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bindItemData(ViewHolder holder, final ItemGoods mData, int position) {
        holder.tv_goods_name.setText(mData.name);
        GlideUtils.loadImageView(mContext, mData.img, holder.iv_goods_pic);
        // Text size is set in both branches so a recycled holder never keeps the other state's
        // size: 16dp for a price, 14dp for the login prompt.
        if (Preferences.getPreferences().getIsLogin()) {
            holder.tv_goods_price.setText(TextFormat.formatPrice(mContext, mData.price));
            holder.tv_goods_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            holder.tv_goods_price.setText("登录可见价格");
            holder.tv_goods_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        // The label reads "community coins can deduct X yuan"; it is shown only when is_currency
        // equals "1".
        holder.tv_currency_price.setText("社区币可抵扣" + StringUtils.subZeroAndDot(mData.currency_price) + "元");
        holder.tv_currency_price.setVisibility(ViewUtils.isGone(!mData.is_currency.equals("1")));
        // The "limited X items" label uses the remaining sku_num.
        holder.mTvGoodsNum.setText("限量" + mData.sku_num + "件");
        // Status 0 shows an ended state: a grey button and the stock label, with no progress bar.
        if (mData.xsg_status == 0) {
            holder.shopButton.setText("已结束");
            holder.mProgressBar.setVisibility(View.GONE);
            holder.mTvGoodsNum.setVisibility(View.VISIBLE);
            holder.tv_special_.setVisibility(View.GONE);
            holder.shopButton.setBackgroundColor(Color.parseColor("#cccccc"));
        } else if (mData.xsg_status == 1) {
            holder.shopButton.setText("立即抢购");
            holder.mProgressBar.setVisibility(View.VISIBLE);
            holder.tv_special_.setVisibility(View.VISIBLE);
            holder.mTvGoodsNum.setVisibility(View.GONE);
            holder.shopButton.setBackgroundResource(R.drawable.bg_time_limit);
            if (mData.sku_num == 0) {
                holder.shopButton.setText("已售罄");
                holder.shopButton.setBackgroundColor(Color.parseColor("#cccccc"));
            }
            // The percent is sold over sold plus remaining, truncated. For example, 30 sold and 70
            // left gives 30, and 1 sold and 2 left gives 33.33, which becomes 33. When both are 0,
            // the float division gives NaN, which casts to 0.
            int soldPercent = (int) (((float) mData.sale_nums * 100) / ((float) mData.sale_nums + mData.sku_num));
            holder.mProgressBar.setProgress(soldPercent);
            holder.tv_special_.setText("已售" + soldPercent + "%");
        } else if (mData.xsg_status == 2) {
            holder.shopButton.setText("即将开始");
            holder.mTvGoodsNum.setVisibility(View.VISIBLE);
            holder.mProgressBar.setVisibility(View.GONE);
            holder.tv_special_.setVisibility(View.GONE);
            holder.shopButton.setBackgroundResource(R.drawable.bg_time_limit);
        }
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
        // The view is inflated without attaching it, because RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_time_limit_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up each row's views once so that bindItemData can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_goods_pic;

        TextView shopButton;
        TextView tv_goods_name;
        TextView tv_goods_price;
        TextView tv_currency_price;

        ProgressBar mProgressBar;
        TextView tv_special_;
        TextView mTvGoodsNum;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
            shopButton = (TextView) itemView.findViewById(R.id.shopButton);

            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price);
            tv_currency_price = (TextView) itemView.findViewById(R.id.tv_currency_price);

            tv_special_ = (TextView) itemView.findViewById(R.id.tv_special_);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.pb);
            mTvGoodsNum = (TextView) itemView.findViewById(R.id.tv_goods_num);
        }
    }
}
