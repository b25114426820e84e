/*
 * Shows the home page's top carousel from the banner list of a HomePurchase and routes each page
 * tap by its link_type. The first bind sets the style, image loader, images, autoplay delay and
 * indicator position, then starts the Banner and clears isRefresh. Later binds only update the
 * image list, until setRefresh(true) asks for a full setup again. The images and the click lookup
 * both use mData.banner, so page N maps to banner.get(N).
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.WebViewActivity;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;
import cn.talsavia.qiyegou.base.manager.BannerSetting;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.market.model.HomePurchase;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.view.GlideImageLoader;

import com.alibaba.android.vlayout.LayoutHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

/**
 * 首页adapter
 *
 */
public class MainBannerAdapter extends BaseRecyclerDelegateAdapter<HomePurchase, MainBannerAdapter.ViewHolder> {

    /**
     * One flag for the whole adapter, not one per holder; it decides whether the next bind
     * configures and starts the carousel or only updates it.
     */
    private boolean isRefresh = true;

    public MainBannerAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected void bindItemData(ViewHolder holder, final HomePurchase mData, int position) {
        // Without a banner list there is nothing to show or click, so the holder is left as it
        // was.
        if (mData != null && mData.banner != null) {
            holder.mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Dispatch by link_type: 1 opens params as a web address with the entry's name
                    // as title, 3 opens GoodsDetailsActivity with the entry's gid as the "gid"
                    // extra, and any other value ignores the tap. The position here is the
                    // carousel page index.
                    int type = mData.banner.get(position).link_type;
                    if (type == 1) {
                        toWebViewActivity(mData.banner.get(position).params, mData.banner.get(position).name);
                    } else if (type == 3) {
                        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                        intent.putExtra("gid", mData.banner.get(position).gid);
                        mContext.startActivity(intent);
                    }
                }
            });
            if (isRefresh) {
                holder.mBanner.setBannerStyle(1);
                holder.mBanner.setImageLoader(new GlideImageLoader());
                holder.mBanner.setImages(BannerSetting.getStringByAdvList(mData.banner));
                holder.mBanner.isAutoPlay(true);
                holder.mBanner.setDelayTime(4000);
                holder.mBanner.setIndicatorGravity(6);
                // start runs only after every setting above, so the carousel begins with its
                // images, loader and delay already in place.
                holder.mBanner.start();

                isRefresh = false;
            } else {
                holder.mBanner.update(BannerSetting.getStringByAdvList(mData.banner));
            }
        }
    }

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
        View view = inflater.inflate(R.layout.item_main_banner, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        Banner mBanner;

        public ViewHolder(View itemView) {
            super(itemView);

            mBanner = (Banner) itemView.findViewById(R.id.banner);
        }
    }
}
