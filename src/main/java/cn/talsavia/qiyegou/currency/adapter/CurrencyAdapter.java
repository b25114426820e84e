/*
 * Fills item_currency rows from CurrencyItem. Each row shows name and time, then the coin amount
 * with a sign and color chosen by type; the trailing hint depends only on the adapter's mode.
 */
package cn.talsavia.qiyegou.currency.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.currency.model.CurrencyItem;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ViewUtils;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;

/**
 * 社区币记录列表。isDay 为 true 时是按天汇总的记录，行尾提示可查看明细
 */
public class CurrencyAdapter extends BaseRecyclerAdapter<CurrencyItem, CurrencyAdapter.ViewHolder> {
    /**
     * Fixed at construction; one adapter cannot switch between day and detail lists.
     */
    private boolean isDay;

    public CurrencyAdapter(Context mContext, boolean isDay) {
        super(mContext);
        this.isDay = isDay;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_currency, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, CurrencyItem item, int position) {
        holder.tv_currency_name.setText(item.name);
        holder.tv_currency_time.setText(item.add_time);
        // type 1 is coin gained, anything else coin used.
        boolean gain = item.type == 1;
        // For example, type 1 and coin "5" shows "+" before StringUtils.subZeroAndDot("5"); type
        // 2, or any value other than 1, gets "-".
        holder.tv_currency_coin.setText((gain ? "+" : "-") + StringUtils.subZeroAndDot(item.coin));
        holder.tv_currency_coin.setTextColor(mContext.getResources().getColor(gain ? R.color.currency_gain : R.color.currency_use));
        // Visibility comes only from isDay, so every row in one list shows or hides the hint
        // alike.
        holder.tv_currency_more.setVisibility(ViewUtils.isGone(!isDay));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_currency_name, tv_currency_time, tv_currency_coin, tv_currency_more;

        /**
         * Views are looked up once per holder, so binding only sets text and color.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_currency_name = (TextView) itemView.findViewById(R.id.tv_currency_name);
            tv_currency_time = (TextView) itemView.findViewById(R.id.tv_currency_time);
            tv_currency_coin = (TextView) itemView.findViewById(R.id.tv_currency_coin);
            tv_currency_more = (TextView) itemView.findViewById(R.id.tv_currency_more);
        }
    }
}
