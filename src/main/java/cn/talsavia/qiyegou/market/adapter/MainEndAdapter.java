/*
 * Shows a fixed end-of-page row for the home list: onCreateViewHolder inflates item_main_end and
 * bindItemData writes nothing, so the row looks the same whatever String item it holds.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * 首页结束adapter
 *
 */
public class MainEndAdapter extends BaseRecyclerDelegateAdapter<String, MainEndAdapter.ViewHolder> {

    public MainEndAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    protected void bindItemData(ViewHolder holder, String mData, int position) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_main_end, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps no view references, because binding never changes the row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
