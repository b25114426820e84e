/*
 * Shows a purchase order's detail in a scrolling list. setInfoToView takes an OrderInfoPurchase
 * and puts its goods into a RecyclerView wrapped with a header and a footer. It then fills the
 * footer's text views with prices, contact, payment, company account and invoice details.
 * OrderInfoSetView decides which bottom controls appear from the order's step and pay type, and at
 * step 0 with pay type 0 it runs a countdown on the dispose button. The cancel and dispose buttons
 * go through confirmation dialogs to manager.changeOrder, and disposeId records which request was
 * sent so the shared disposeHandler can pick its toast and refresh event before notifying the
 * OnOrderDisposeListener.
 */
package cn.talsavia.qiyegou.order.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.order.activity.OrderInfoPurchaseActivity;
import cn.talsavia.qiyegou.order.activity.OrderPayActivity;
import cn.talsavia.qiyegou.order.adapter.OrderGoodsAdapter;
import cn.talsavia.qiyegou.order.manager.OrderPurchaseManager;
import cn.talsavia.qiyegou.order.model.OrderInfoPurchase;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.CountDownTimerUtils;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.SystemUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.TimeUtil;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.simple.eventbus.EventBus;

public class ViewOrderInfo extends RelativeLayout {

    RecyclerView recyclerView;
    View footView;
    TextView im_dispose, im_cancel, text_order_ok;
    View layout_below_dispose;
    OrderPurchaseManager manager;
    OrderInfoPurchase mOrderInfo;
    /**
     * Held as the concrete activity type so payOrder can call startActivityForResult on it and the
     * countdown callbacks can check isFinishing.
     */
    OrderInfoPurchaseActivity context;
    OnOrderDisposeListener listener;
    OrderGoodsAdapter adapter;
    private MyResponseHandler disposeHandler;
    private CountDownTimerUtils payTimer;
    /**
     * Set just before each changeOrder call, 0 by cancelOrder and 1 by finishOrder, and read by
     * disposeHandler when a reply arrives, so a reply is reported as whichever kind of request was
     * sent last.
     */
    int disposeId = 0;

    public ViewOrderInfo(OrderInfoPurchaseActivity context) {
        super(context);
        init(context);
    }

    public ViewOrderInfo(OrderInfoPurchaseActivity context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewOrderInfo(OrderInfoPurchaseActivity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(OrderInfoPurchaseActivity context) {
        this.context = context;
        // Inflating with this view as root attaches the layout's children directly, so view and
        // this refer to the same tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_info, this);
        // Built before any click listener exists, so cancelOrder and finishOrder always have a
        // handler to pass.
        initHandler();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The footer is inflated without a parent and only joins the list in setInfoToView, but
        // setTextToView looks up every field inside it, so it must exist from the start.
        footView = View.inflate(context, R.layout.foot_order_info, null);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration
                .VERTICAL));
        RecyclerViewUtils.configRecycleView(recyclerView, new WrapContentLinearLayoutManager
                (context, LinearLayoutManager.VERTICAL, false));
        manager = new OrderPurchaseManager();
        layout_below_dispose = view.findViewById(R.id.layout_below_dispose);
        im_cancel = (TextView) view.findViewById(R.id.im_cancel);
        text_order_ok = (TextView) view.findViewById(R.id.text_order_ok);
        im_dispose = (TextView) view.findViewById(R.id.im_dispose);
        im_dispose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispose();
            }
        });
        im_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come before setInfoToView has supplied an order are ignored.
                if (mOrderInfo != null) {
                    showCancelDialog();
                }
            }
        });
        footView.findViewById(R.id.shop_call).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOrderInfo != null) {
                    // The store's number is put into the confirmation message, and the dialer is
                    // started only from the right-hand button.
                    new DialogUtils(getContext(), context.getString(R.string.is_call,
                            mOrderInfo.scontact_tel), "拨打").setOnDialogClickListener(new
                                                                                               DialogUtils
                            .OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            // An empty number shows a toast instead of starting the dialer with a
                            // bare tel: URI.
                            if (StringUtils.isEmpty(mOrderInfo.scontact_tel))
                                ToastUtils.makeTextShort(R.string.empty_phone);
                            else {
                                // ACTION_DIAL only fills the dialer with the trimmed number, so
                                // the user still places the call and no call permission is used
                                // here.
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + mOrderInfo.scontact_tel.trim()));
                                context.startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
        footView.findViewById(R.id.order_copy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOrderInfo != null) {
                    SystemUtils.copy(context, mOrderInfo.code);
                    ToastUtils.makeTextShort("订单号复制成功！");
                }
            }
        });
    }

    private void cancelOrder(String reason) {
        if (mOrderInfo != null) {
            // disposeId is set before the request so the reply is reported as a cancellation, and
            // step code 4 goes to changeOrder with the reason picked in the dialog.
            disposeId = 0;
            manager.changeOrder(mOrderInfo.id, 4, reason, disposeHandler);
        }
    }

    private void dispose() {
        if (mOrderInfo != null) {
            // Both ids must be 0 for the button to open payment, and any other pair makes it
            // confirm receipt. For example, pay type 0 at step 1 opens the finish dialog, which
            // matches the confirm_the_goods text that OrderInfoSetView gives the button at step 1.
            if (mOrderInfo.pay_type.id == 0 && mOrderInfo.step.id == 0) {
                payOrder();
            } else {
                showFinishDialog();
            }
        }
    }

    private void payOrder() {
        if (mOrderInfo != null) {
            Intent intent = new Intent(context, OrderPayActivity.class);
            // The id is sent as a String and the amount as rmb_price after
            // StringUtils.formatPrice, and request code 1 is what the activity receives back with
            // the result.
            intent.putExtra("orderId", "" + mOrderInfo.id);
            intent.putExtra("money", StringUtils.formatPrice(mOrderInfo.rmb_price));
            context.startActivityForResult(intent, 1);
        }
    }

    private void finishOrder() {
        if (mOrderInfo != null) {
            // Marks the pending request as a finish, so the handler shows the confirmation toast
            // and posts the "023" refresh, and sends step code 2 with an empty reason.
            disposeId = 1;
            manager.changeOrder(mOrderInfo.id, 2, "", disposeHandler);
        }
    }

    private void showFinishDialog() {
        new DialogUtils(context, R.string.confirm_the_goods, R.string.is_confirm_the_goods, "取消",
                "确定").setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // An event tagged "show" is posted before the request, and both branches of
                // disposeHandler post "close", so every request is framed by one of each.
                EventBus.getDefault().post("", "show");
                finishOrder();
            }
        });
    }

    private void showCancelDialog() {
        // The index of the choice is used directly on this array, so the reason sent to the server
        // is always one of these five texts.
        final String items[] = {"商品配送时间太长", "店铺服务质量太差", "商品质量太差", "不想买了", "其他原因"};
        // Index 3 starts checked. Picking any item closes this list and opens a second
        // confirmation before anything is sent.
        new QMUIDialog.CheckableDialogBuilder(context).setTitle("选择取消原因").setCheckedIndex(3).addItems
                (items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDialog(items[which]);
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * info is final so that the right-button callback can hand the chosen reason to cancelOrder.
     */
    private void showDialog(final String info) {

        new DialogUtils(context, R.string.hint_refuse_order1).setOnDialogClickListener(new
                                                                                               DialogUtils
                .OnDialogClickListener() {

            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                EventBus.getDefault().post("", "show");
                cancelOrder(info);
            }
        });
    }

    public void setInfoToView(OrderInfoPurchase orderInfo) {
        // The bottom bar is made visible on every call, and the step 1 branch below may hide it
        // again.
        layout_below_dispose.setVisibility(View.VISIBLE);
        // Stored even when null, which makes the click handlers above do nothing until a non-null
        // order arrives.
        mOrderInfo = orderInfo;
        if (orderInfo != null) {
            if (mOrderInfo.order_goods != null) {
                // Each call that has goods builds a new adapter and wrapper with a freshly
                // inflated header plus the one footView. When order_goods is null, the adapter
                // already set stays in place.
                adapter = new OrderGoodsAdapter(context);
                adapter.setIsClick(true);
                adapter.insertData(mOrderInfo.order_goods);
                HeaderAndFooterRecyclerViewAdapter mAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
                recyclerView.setAdapter(mAdapter);
                View headView = View.inflate(context, R.layout.head_order_info, null);
                headView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));
                mAdapter.addFooterView(footView);
                mAdapter.addHeaderView(headView);
            }
            setTextToView(R.id.all_goods_price, StringUtils.formatPrice(mOrderInfo.goods_price));
            setTextToView(R.id.send_price, StringUtils.formatPrice(mOrderInfo.send_price));
            setTextToView(R.id.currency_price, "-" + StringUtils.formatPrice(mOrderInfo.currency_price));
            // A currency amount above zero makes the total show rmb_price, otherwise price is
            // shown. For example, "5.00" shows rmb_price and "0" shows price.
            if (TextFormat.toFloat(mOrderInfo.currency_price,0) > 0) {
                setTextToView(R.id.all_price, StringUtils.formatPrice(mOrderInfo.rmb_price));
            } else {
                setTextToView(R.id.all_price, StringUtils.formatPrice(mOrderInfo.price));
            }
            // add_time is scaled by 1000 into milliseconds, and the L suffix keeps the product in
            // long arithmetic. For example, 1500000000 becomes 1500000000000.
            String time = TimeUtil.getDateTimeForLong(mOrderInfo.add_time * 1000L);
            setTextToView(R.id.order_id, mOrderInfo.code);
            setTextToView(R.id.order_time, time);
            setTextToView(R.id.order_soter, mOrderInfo.sname);
            setTextToView(R.id.order_tel, mOrderInfo.scontact_tel);
            setTextToView(R.id.auth_code, mOrderInfo.auth_code);
            setTextToView(R.id.order_contact_tel, mOrderInfo.contact_tel);
            setTextToView(R.id.order_contact_name, mOrderInfo.shop_name);
            setTextToView(R.id.order_address, mOrderInfo.address);
            // A missing note and the literal text "null" are both shown as the same fixed
            // placeholder.
            if (StringUtils.isEmpty(mOrderInfo.info) || mOrderInfo.info.equals("null"))
                setTextToView(R.id.order_note, "无");
            else
                setTextToView(R.id.order_note, mOrderInfo.info);
            setTextToView(R.id.pay_style, mOrderInfo.pay_type.name);
            // The caption above the pay value is one fixed text when pay_type.name is either of
            // the two status names, and another fixed text for any other name.
            if (mOrderInfo.pay_type.name.equals("未支付") || mOrderInfo.pay_type.name.equals("已支付")) {
                setTextToView(R.id.pay_info, "支付状态");
            } else
                setTextToView(R.id.pay_info, "支付方式");
            // Step 2 hides the status line entirely. For other steps the switch sets its text, and
            // a step the switch does not list keeps the text it had before.
            if (mOrderInfo.step.id == 2) {
                footView.findViewById(R.id.order_status).setVisibility(View.GONE);
            } else {
                footView.findViewById(R.id.order_status).setVisibility(View.VISIBLE);
                switch (mOrderInfo.step.id) {
                    case 0:
                        // At step 0 the text depends on pay type: 0 uses not_pay, 6 depends
                        // further on pay.id, and any other type uses not_processed.
                        if (mOrderInfo.pay_type.id == 0)
                            setTextToView(R.id.order_status, getContext().getString(R.string.not_pay));
                        else if (mOrderInfo.pay_type.id == 6) {
                            if (mOrderInfo.pay.id == 0)
                                setTextToView(R.id.order_status, "待付款");
                            else
                                setTextToView(R.id.order_status, "已支付");
                        } else
                            setTextToView(R.id.order_status, getContext().getString(R.string.not_processed));
                        break;
                    case 1:
                        // At step 1, dispatch.id 1 keeps the bottom bar shown, and any other
                        // dispatch id hides it, overriding the VISIBLE set at the top of the
                        // method.
                        if (mOrderInfo.dispatch.id == 1) {
                            setTextToView(R.id.order_status, getContext().getString(R.string.sending));
                            layout_below_dispose.setVisibility(View.VISIBLE);
                        } else {
                            setTextToView(R.id.order_status, "商家处理中");

                            layout_below_dispose.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        setTextToView(R.id.order_status, getContext().getString(R.string.cancel_store));
                        break;
                    case 4:
                        // pay.id 0 shows the fixed refund text, and otherwise pay.name is shown as
                        // it is.
                        if (mOrderInfo.pay.id == 0)
                            setTextToView(R.id.order_status, getContext().getString(R.string.cancel_and_refund));
                        else
                            setTextToView(R.id.order_status, mOrderInfo.pay.name);
                        break;
                    case 5:
                        setTextToView(R.id.order_status, "订单已过期");
                        break;
                }
            }
            // Runs after the text is filled and resets the buttons and any countdown from this
            // order's step, pay type and left_time.
            OrderInfoSetView(orderInfo.step.id, orderInfo.pay_type.id, orderInfo.left_time);
            // Pay type 6 shows the company account block. It also makes tv_info open a DialogUtils
            // with the account's info text.
            if (mOrderInfo.pay_type.id == 6) {
                footView.findViewById(R.id.ll_company_info).setVisibility(View.VISIBLE);
                setTextToView(R.id.tv_company, mOrderInfo.account.getName());
                setTextToView(R.id.tv_account_number, mOrderInfo.account.getCode());
                setTextToView(R.id.tv_bank, mOrderInfo.account.getBank());
                setTextToView(R.id.tv_order_id, mOrderInfo.account.getOrder_code());
                setTextToView(R.id.tv_introduce, mOrderInfo.account.getIntroduce());
                footView.findViewById(R.id.tv_info).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOrderInfo != null) {
                            new DialogUtils(context, R.string.fill_hint, mOrderInfo.account.getInfo
                                    (), "我知道了");
                        }
                    }
                });
            } else {
                footView.findViewById(R.id.ll_company_info).setVisibility(View.GONE);
            }
            // The invoice block is shown only when order_inv exists and has a non-empty type.
            if (mOrderInfo.order_inv == null || TextUtils.isEmpty(mOrderInfo.order_inv.getInvtype
                    ()))
                footView.findViewById(R.id.ll_invoice).setVisibility(View.GONE);
            else {
                footView.findViewById(R.id.ll_invoice).setVisibility(View.VISIBLE);
                setTextToView(R.id.invoice_type, mOrderInfo.order_inv.getInvtype());
                setTextToView(R.id.invoice_title, mOrderInfo.order_inv.getInvhead());
                setTextToView(R.id.invoice_content, mOrderInfo.order_inv.getInvcontent());
                setTextToView(R.id.invoice_name, mOrderInfo.order_inv.getReceviename());
                // The three equals checks are independent. The email row shows only for the first
                // type text, the phone row hides only for the second, and the address row shows
                // only for the third, so a type matching none of them shows only the phone row.
                // Any exception is printed, and the rows not yet reached keep their previous
                // visibility.
                try {
                    if (mOrderInfo.order_inv.getInvtype().equals("电子")) {
                        footView.findViewById(R.id.ll_invoice_email).setVisibility(View.VISIBLE);
                        setTextToView(R.id.invoice_email, mOrderInfo.order_inv.getReceviemail());
                    } else footView.findViewById(R.id.ll_invoice_email).setVisibility(View.GONE);
                    if (mOrderInfo.order_inv.getInvtype().equals("纸质"))
                        footView.findViewById(R.id.ll_invoice_phone).setVisibility(View.GONE);
                    else {
                        footView.findViewById(R.id.ll_invoice_phone).setVisibility(View.VISIBLE);
                        setTextToView(R.id.invoice_phone, mOrderInfo.order_inv.getReceviemobi());
                    }
                    if (mOrderInfo.order_inv.getInvtype().equals("增值税")) {
                        footView.findViewById(R.id.ll_invoice_address).setVisibility(View.VISIBLE);
                        setTextToView(R.id.invoice_address, mOrderInfo.order_inv.getRecevieaddress());
                    } else footView.findViewById(R.id.ll_invoice_address).setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Every lookup is made inside footView, so each id passed in must name a TextView in the
     * footer layout.
     */
    private void setTextToView(int viewId, String text) {
        ((TextView) footView.findViewById(viewId)).setText(text);
    }

    public void OrderInfoSetView(int stepID, int typeId, long time) {
        // The countdown of the data shown before must not write over the buttons set now.
        if (payTimer != null) {
            payTimer.cancel();
        }
        // Step 0 shows cancel, and with pay type 0 also the pay button and its countdown. Step 1
        // shows only the dispose button as confirm-goods. Any other step shows only text_order_ok,
        // whose text is set for steps 2 to 5 and left unchanged for other values.
        if (stepID == 0) {
            if (typeId == 0) {
                im_cancel.setVisibility(View.VISIBLE);
                text_order_ok.setVisibility(View.GONE);
                im_dispose.setVisibility(View.VISIBLE);
                im_dispose.setText(R.string.go_pay);
                // left_time is scaled from seconds to milliseconds and ticks every 1000 ms. For
                // example, 900 gives 900000 ms, and each tick passes the remaining whole seconds
                // to TimeUtil.times.
                payTimer = CountDownTimerUtils.getCountDownTimer().setMillisInFuture(time * 1000)
                        .setCountDownInterval(1000).setTickDelegate(new CountDownTimerUtils
                        .TickDelegate() {
                    @Override
                    public void onTick(long pMillisUntilFinished) {

                        // Both the tick and finish callbacks leave the button alone once the
                        // activity is finishing, since the timer can run on after the screen
                        // starts closing.
                        if (!context.isFinishing()) {
                            im_dispose.setText("去支付(" + TimeUtil.times(pMillisUntilFinished /
                                    1000) + ")");
                        }
                    }

                }).setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        if (!context.isFinishing()) {
                            // On expiry the button is greyed out and disabled, so the user can no
                            // longer reach payOrder from it.
                            im_dispose.setText("交易超时");
                            im_dispose.setBackgroundColor(Color.parseColor
                                    ("#cccccc"));
                            im_dispose.setEnabled(false);
                        }
                    }
                });
                payTimer.start();
            } else {
                im_cancel.setVisibility(View.VISIBLE);
                text_order_ok.setVisibility(View.GONE);
                im_dispose.setVisibility(View.GONE);
            }
        } else if (stepID == 1) {
            im_cancel.setVisibility(View.GONE);
            text_order_ok.setVisibility(View.GONE);
            im_dispose.setVisibility(View.VISIBLE);
            im_dispose.setText(R.string.confirm_the_goods);
        } else {
            im_cancel.setVisibility(View.GONE);
            text_order_ok.setVisibility(View.VISIBLE);
            im_dispose.setVisibility(View.GONE);
            switch (stepID) {
                case 2:
                    text_order_ok.setText(R.string.has_been_completed);
                    break;
                case 3:
                    text_order_ok.setText(R.string.cancel_store);
                    break;
                case 4:
                    text_order_ok.setText(R.string.cancel_and_refund);
                    break;
                case 5:
                    text_order_ok.setText("订单已过期");
                    break;
            }
        }

    }

    private void initHandler() {
        // One handler serves both cancel and finish requests and reads disposeId when the reply
        // arrives to tell them apart.
        disposeHandler = new MyResponseHandler<String>(context, null) {

            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                // Failure posts "close" after the base handling, so a "close" event follows each
                // request whether it succeeds or fails.
                EventBus.getDefault().post("", "close");
            }

            @Override
            public void onSuccess(String s) {
                EventBus.getDefault().post("", "close");
                if (disposeId == 0) {
                    ToastUtils.makeTextShort(R.string.cancel_scuuess);
                    // Cancellation posts "01" and finish posts "023" under the refreshOrderList
                    // tag for any subscriber to act on.
                    EventBus.getDefault().post("01", "refreshOrderList");
                } else {
                    ToastUtils.makeTextShort(R.string.confirm_the_order_ok);
                    EventBus.getDefault().post("023", "refreshOrderList");
                }
                // The listener is optional and is told only about success.
                if (listener != null) {
                    listener.onScuuess();
                }

            }
        };
    }

    public void setOnOrderDisposeListener(OnOrderDisposeListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the owner react after a cancel or finish request succeeds.
     */
    public interface OnOrderDisposeListener {
        void onScuuess();
    }
}
