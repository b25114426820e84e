/*
 * Shows the event list of a HomePurchase as one auto-playing image carousel whose pages open a web
 * view. The first bind configures and starts the Banner and clears isRefresh. Later binds only
 * hand the new image list to update, until setRefresh(true) makes the next bind set it up and
 * start it again. Clicks read the same event.data list the images came from, so page N maps to
 * event.data.get(N).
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
import cn.talsavia.qiyegou.market.model.HomePurchase;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.view.GlideImageLoader;

import com.alibaba.android.vlayout.LayoutHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

/**
 * 首页专场轮播adapter
 *
 */
public class EventAdapterNew extends BaseRecyclerDelegateAdapter<HomePurchase, EventAdapterNew.ViewHolder> {

    /**
     * Shared by the whole adapter rather than held per holder: true means the next bind must fully
     * set up and start the carousel, and it is cleared after that setup.
     */
    private boolean isRefresh = true;

    public EventAdapterNew(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    @Override
    protected void bindItemData(ViewHolder holder, final HomePurchase mData, int position) {
        // The images and clicks read event.data, so nothing is bound without it.
        if (mData != null && mData.event != null && mData.event.data != null) {
            // Replaced on every bind so the listener reads the newest mData; the callback's
            // position is the carousel page index and shadows the adapter position, e.g. tapping
            // page 2 opens the url and name of event.data.get(2).
            holder.mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    toWebViewActivity(mData.event.data.get(position).url, mData.event.data.get(position).name);
                }
            });

            if (isRefresh) {
                holder.mBanner.setBannerStyle(1);
                holder.mBanner.setImageLoader(new GlideImageLoader());
                holder.mBanner.setImages(BannerSetting.getStringByEventList(mData.event.data));
                holder.mBanner.isAutoPlay(true);
                holder.mBanner.setDelayTime(8000);
                holder.mBanner.setIndicatorGravity(7);

                holder.mBanner.start();

                isRefresh = false;
            } else {
                // Skips restyling and only swaps the images in the running carousel; BannerSetting
                // builds the image list from event.data.
                holder.mBanner.update(BannerSetting.getStringByEventList(mData.event.data));
            }

        }
    }

    /**
     * Starts WebViewActivity with the url and title as the "url" and "title" extras, and only when
     * StringUtils.isEmpty reports that url has content; otherwise the tap does nothing.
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
        View view = inflater.inflate(R.layout.item_main_event, parent, false);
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
