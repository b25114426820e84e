/*
 * Shows an order's log steps as a vertical timeline in a list-style BaseAdapter. setList swaps in
 * the caller's list and refreshes the view. getView reuses recycled rows through a ViewHolder kept
 * in the view tag and then calls bindData. bindData styles each row by its position: the first row
 * gets the highlighted green marker and a hidden connector line, and later rows are gray. Each
 * step's time arrives as seconds and is formatted as a full date-time string.
 */
package cn.talsavia.qiyegou.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.order.model.OrderInfo;
import cn.talsavia.qiyegou.utils.app.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoLogAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so getCount returns 0 and nothing renders before setList is called.
     */
    private List<OrderInfo.LogBean> list = new ArrayList<>();

    public OrderInfoLogAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<OrderInfo.LogBean> list) {
        // A null argument is ignored, which keeps the previous items and skips the refresh.
        if (list != null) {
            // The caller's list reference is stored, not copied, so later changes to it appear
            // after the next notifyDataSetChanged.
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable once setList replaces the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no recycled view; the holder is stored in the tag
        // so recycled rows skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_info_log, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.bindData(list.get(position), position);

        return convertView;
    }

    private class ViewHolder {
        View info_log_line, info_round;
        TextView info_log_name, info_log_time;

        public ViewHolder(View view) {
            info_log_line = view.findViewById(R.id.info_log_line);
            info_round = view.findViewById(R.id.info_round);
            info_log_name = (TextView) view.findViewById(R.id.info_log_name);
            info_log_time = (TextView) view.findViewById(R.id.info_log_time);
        }

        void bindData(OrderInfo.LogBean mModel, int position) {
            // Both branches set all four properties because recycled rows may still carry the
            // other branch's styling; position 0 is the highlighted step.
            if (position == 0) {
                info_log_line.setVisibility(View.INVISIBLE);
                info_round.setBackground(context.getResources().getDrawable(R.drawable.icon_info_round_1));
                info_log_name.setTextColor(context.getResources().getColor(R.color.green2));
                info_log_time.setTextColor(context.getResources().getColor(R.color.green2));
            } else {
                info_log_line.setVisibility(View.VISIBLE);
                info_round.setBackground(context.getResources().getDrawable(R.drawable.icon_info_round_2));
                info_log_name.setTextColor(context.getResources().getColor(R.color.gray_auxiliary));
                info_log_time.setTextColor(context.getResources().getColor(R.color.gray_auxiliary));
            }

            info_log_name.setText(mModel.step_name);
            // Appending "000" to the text multiplies the seconds by 1000 to get milliseconds, e.g.
            // "1700" becomes 1700000 before formatting.
            info_log_time.setText(TimeUtil.getStringfromDate(Long.parseLong(mModel.add_time + "000"), "yyyy-MM-dd HH:mm:ss"));
        }
    }

}
