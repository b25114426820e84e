/*
 * Shows one event tile per String item using the item_event_main layout, and a tap on the tile
 * shows the item string as a short toast through ToastUtils. The holder looks up its rounded image
 * view once at creation, and every position reports the same view type.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.alibaba.android.vlayout.LayoutHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 首页专场adapter
 *
 */
public class MainEventAdapter extends BaseRecyclerDelegateAdapter<String, MainEventAdapter.ViewHolder> {

    public MainEventAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    @Override
    protected void bindItemData(ViewHolder holder, final String mData, int position) {
        // The listener is replaced on each bind and captures the final mData, so a recycled tile
        // toasts the string of the item it now holds.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.makeTextShort(mData);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_event_main, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        QMUIRadiusImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            mImageView = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_event);
        }
    }
}
