/*
 * Shows one-row sections in the cart's vlayout list, each with a label built from a String item
 * and a clear control. Tapping clear only posts an event tagged "failureGoods" on the default
 * EventBus. Whoever subscribes to that tag does the actual work.
 */
package cn.talsavia.qiyegou.cart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;

import com.alibaba.android.vlayout.LayoutHelper;

import org.simple.eventbus.EventBus;

public class CartFailureAdapter extends BaseRecyclerDelegateAdapter<String, CartFailureAdapter.ViewHolder> {


    /***
     * 数据初始化设置（要把父类的两个对象初始化复制）
     */
    public CartFailureAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 3, while CartGoodsNewAdapter reports 2, so RecyclerView
        // never hands one adapter's holder to the other.
        return 3;
    }

    @Override
    protected void bindItemData(ViewHolder holder, String item, int position) {

        // The item string is inserted as-is into the label, so "2" shows the count 2 between the
        // two fixed text parts.
        holder.mTvCartFailure.setText("失效商品" + item + "件");
        holder.mTvCartClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payload is an empty string; only the tag routes the event to its subscriber.
                EventBus.getDefault().post("", "failureGoods");
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_cart_failure, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_cart_failure)
        TextView mTvCartFailure;
        @BindView(R.id.tv_cart_clear)
        TextView mTvCartClear;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
