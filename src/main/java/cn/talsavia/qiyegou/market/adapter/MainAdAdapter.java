/*
 * Shows one advertising row per ShopAd: the title, info text and image come from the ad, and a tap
 * anywhere on the row opens its link in WebViewActivity. ButterKnife fills the holder's views
 * through the matching ViewBinding class, so those fields keep their @BindView ids and stay
 * non-private. Every position reports the same view type.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.WebViewActivity;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;
import cn.talsavia.qiyegou.market.model.ShopAd;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * 首页广告adapter
 *
 */
public class MainAdAdapter extends BaseRecyclerDelegateAdapter<ShopAd, MainAdAdapter.ViewHolder> {


    public MainAdAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }


    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    @Override
    protected void bindItemData(ViewHolder holder, final ShopAd mData, int position) {

        holder.mTvAdTitle.setText(mData.name);
        holder.mTvAdInfo.setText(mData.info);

        GlideUtils.loadImageViewDefault(mContext, mData.img, holder.mIvAd);

        // A new listener on each bind captures the current mData, so a recycled row opens the ad
        // it now shows; the page title passed along is fixed text and is not taken from the ad.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toWebViewActivity(mData.link, "社区人金融服务");
            }
        });
    }

    /**
     * Starts WebViewActivity with "url" and "title" extras only when StringUtils.isEmpty reports
     * that url has content; otherwise the tap is ignored.
     */
    public void toWebViewActivity(String url, String title) {
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            mContext.startActivity(intent);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_main_ad, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ad_title)
        TextView mTvAdTitle;

        @BindView(R.id.tv_ad_info)
        TextView mTvAdInfo;

        @BindView(R.id.iv_ad)
        ImageView mIvAd;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView; it must run before any bind reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
