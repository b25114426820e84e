/*
 * Shows the title row of an event listing: each item is an EventDetails.ShopBean whose sort name
 * and sort info are written into two TextViews, which are looked up once when the holder is built.
 * The view type is the same for every position, and the row layout comes from item_event_title.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;
import cn.talsavia.qiyegou.market.model.EventDetails;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * 专场列表标题adapter
 */
public class GoodsEventTitleAdapter extends BaseRecyclerDelegateAdapter<EventDetails.ShopBean, GoodsEventTitleAdapter.ViewHolder> {

    public GoodsEventTitleAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    protected void bindItemData(ViewHolder holder, EventDetails.ShopBean mData, int position) {
        // Both texts are set on every bind, so a recycled holder never keeps the previous shop's
        // name or info.
        holder.mTvSortName.setText(mData.getSort_name());
        holder.mTvSortInfo.setText(mData.getSort_info());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_event_title, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvSortName;

        TextView mTvSortInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both views are resolved once here, so a bind only sets their text.
            mTvSortName = (TextView) itemView.findViewById(R.id.tv_sort_name);
            mTvSortInfo = (TextView) itemView.findViewById(R.id.tv_sort_info);
        }
    }
}
