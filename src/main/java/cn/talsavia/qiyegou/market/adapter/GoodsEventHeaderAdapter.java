/*
 * Shows a single header image for an event page: each item is an image address string that
 * bindItemData hands to GlideUtils together with the holder's ImageView, and every position
 * reports the same view type.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * 专场头adapter
 */
public class GoodsEventHeaderAdapter extends BaseRecyclerDelegateAdapter<String, GoodsEventHeaderAdapter.ViewHolder> {

    public GoodsEventHeaderAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    protected void bindItemData(ViewHolder holder, String mData, int position) {
        // All loading is left to GlideUtils, which receives the adapter's context, the item string
        // and the target view.
        GlideUtils.loadImageViewDefault(mContext, mData, holder.mIvHeader);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_event_header, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so every later bind reuses the same ImageView instead of
            // searching the layout again.
            mIvHeader = (ImageView) itemView.findViewById(R.id.iv_event_header);
        }
    }
}
