/*
 * Shows an order's tracking panel. setInfoToView writes the order code, shows the express row only
 * when an express code exists, and fills a list with the order's log entries. getList copies each
 * OrderInfoPurchase.LogBean into an OrderInfo.LogBean, the type OrderInfoLogAdapter takes, so the
 * adapter created once in init gets a newly built list on every call.
 */
package cn.talsavia.qiyegou.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.order.adapter.OrderInfoLogAdapter;
import cn.talsavia.qiyegou.order.model.OrderInfo;
import cn.talsavia.qiyegou.order.model.OrderInfoPurchase;
import cn.talsavia.qiyegou.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ViewOrderTrack extends LinearLayout {

    TextView order_info_id, order_info_time;
    MyListView order_info_log_list;
    View view;
    private OrderInfoLogAdapter adapter;

    public ViewOrderTrack(Context context) {
        super(context);
        init(context);
    }

    public ViewOrderTrack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public ViewOrderTrack(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.view_order_track, this);
        order_info_id = (TextView) view.findViewById(R.id.order_info_id);
        order_info_time = (TextView) view.findViewById(R.id.order_info_time);
        order_info_log_list = (MyListView) view.findViewById(R.id.order_info_log_list);
        // The adapter is created once here, and later calls only replace its list.
        adapter = new OrderInfoLogAdapter(context);
        order_info_log_list.setAdapter(adapter);
        order_info_log_list.setFocusable(false);
    }

    public void setInfoToView(OrderInfoPurchase orderInfo) {
        // A null order leaves the panel exactly as it was.
        if (null != orderInfo) {
            ((TextView) view.findViewById(R.id.order_info_id)).setText(orderInfo.code);
            // A null or empty express code hides the whole express row. Otherwise the code goes
            // into order_info_time and the express name gets a trailing full-width colon.
            if (TextUtils.isEmpty(orderInfo.express_code)) {
                view.findViewById(R.id.ll_express).setVisibility(GONE);
            } else {
                view.findViewById(R.id.ll_express).setVisibility(VISIBLE);
                ((TextView) view.findViewById(R.id.order_info_time)).setText(orderInfo.express_code);
                ((TextView) view.findViewById(R.id.tv_express_name)).setText(orderInfo.express_name + "：");
            }
            adapter.setList(getList(orderInfo));
        }
    }

    private List<OrderInfo.LogBean> getList(OrderInfoPurchase orderInfo) {
        List<OrderInfo.LogBean> list = new ArrayList<>();
        // A null order or a null log produces an empty list rather than null.
        if (null != orderInfo && null != orderInfo.log)
            for (OrderInfoPurchase.LogBean logBean : orderInfo.log) {
                // Only add_time, info and step_name are copied, and the new bean's other fields
                // keep their defaults.
                OrderInfo.LogBean bean = new OrderInfo.LogBean();
                bean.add_time = logBean.add_time;
                bean.info = logBean.info;
                bean.step_name = logBean.step_name;
                list.add(bean);
            }
        return list;
    }
}
