/*
 * One row of a purchase-order list. setOrderItem stores an OrderItem and calls setDataToView,
 * which recomputes the row from it: the status text, shop name, piece count, a price line with the
 * payment method, up to three goods images, and which buttons show. Unpaid online-pay orders get a
 * countdown. When it ends, the item is marked expired and the row is rebound. The attach and
 * detach hooks restart and stop that countdown, so a recycled row does not keep ticking. Taps on
 * the pay, finish and delete buttons go to one OnOrderItemClickListener.
 */
package cn.talsavia.qiyegou.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.order.model.OrderItem;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class OrderPurchaseItem extends RelativeLayout {
    @BindView(R.id.order_shop_name)
    TextView mOrderShopName;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.iv_goods_pic1)
    ImageView mIvGoodsPic1;
    @BindView(R.id.iv_goods_pic2)
    ImageView mIvGoodsPic2;
    @BindView(R.id.iv_goods_pic3)
    ImageView mIvGoodsPic3;
    @BindView(R.id.tv_goods_number)
    TextView mTvGoodsNumber;
    @BindView(R.id.text_goods_prices)
    TextView mTextGoodsPrices;
    @BindView(R.id.countdown)
    CountdownView mCountdown;
    @BindView(R.id.button_order_pay)
    LinearLayout mButtonOrderPay;
    @BindView(R.id.button_order_finish)
    QMUIRoundButton mButtonOrderFinish;
    @BindView(R.id.button_delete)
    QMUIRoundButton mButtonDelete;

    private OnOrderItemClickListener listener;
    /**
     * The caller's object, not a copy. The countdown end handler and setDataToView both write
     * item.step.id, so the caller sees that change.
     */
    private OrderItem item;
    private Context context;
    public OrderPurchaseItem(Context context) {
        super(context);
        this.context=context;
        init(context);
    }

    public OrderPurchaseItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init(context);
    }

    public OrderPurchaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_order_list_new, this);
        // inflate with this as root returns this row, so the @BindView fields of this class are
        // filled. This must run before setListener, which dereferences those fields.
        ButterKnife.bind(view);
        setListener();
    }

    private void setListener() {
        //支付
        mButtonOrderPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPay(0);
                }
            }
        });
        //完成
        mButtonOrderFinish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFinish(0);
                }
            }
        });
        //删除
        mButtonDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(0);
                }
            }
        });
        //倒计时结束时
        mCountdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Marks the order expired in place, then rebinds so the status shows the expired
                // text and the countdown is not restarted.
                item.step.id=5;
                setDataToView();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //待支付,
        if (item!=null&&item.pay_type.id== 0 && item.step.id == 0 && item.pay.id == 0) {
            // The countdown restarts only in the state where setDataToView starts it: pay_type.id
            // 0, step.id 0 and pay.id 0.
            refreshTime();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //待支付,
        if (item!=null&&item.pay_type.id == 0 && item.step.id == 0 && item.pay.id == 0) {
            // In every other state setDataToView has already stopped the countdown.
            stop();
        }
    }

    public void setOrderItem(OrderItem item) {
        this.item = item;
        setDataToView();
    }

    private void setDataToView() {

        //订单过期时间戳
        if(item!=null) {
            // getTimeDif is stored as a string. A null or non-numeric value makes parseLong throw
            // NumberFormatException here, and the same holds for left_time.
            long difTime = Long.parseLong(Preferences.getPreferences().getTimeDif());
            // left_time is in seconds and is turned into milliseconds, then compared with the
            // device clock corrected by difTime. Example: left_time 1700 gives 1,700,000 ms; with
            // currentTimeMillis 1,699,000 and difTime 0, times is 1000 ms left.
            long times = Long.parseLong(item.left_time) * 1000 - System.currentTimeMillis() + difTime;
            // left_time 0 means no deadline and never expires here. Otherwise a past deadline
            // rewrites step.id to 5 whatever step the order was in.
            if (times <= 0 && Long.parseLong(item.left_time) != 0) {
                item.step.id = 5;
            }

            // Runs after the possible rewrite to 5, so an expired order uses the step-5 value.
            mButtonDelete.setVisibility(ViewUtils.isGone(item.step.id <= 1));
            // Both action buttons are hidden and the countdown of an earlier order is stopped on
            // every bind. Only case 0 and case 1 may show one again.
            mButtonOrderPay.setVisibility(View.GONE);
            mButtonOrderFinish.setVisibility(View.GONE);
            mCountdown.stop();

            // Step ids outside 0 to 5 keep this default text.
            String showStatus = getContext().getString(R.string.not_pay);

            switch (item.step.id) {

                case 0:
                    // Unpaid: pay_type 6 and 4 have their own texts, and the rest show not_pay.
                    // Only pay_type 0 gets the pay button and a countdown.
                    if (item.pay.id == 0) {

                        if(item.pay_type.id==6){
                            showStatus = "待付款";

                        }else if(item.pay_type.id==4){
                            showStatus = getContext().getString(R.string.not_processed);
                        }else {
                            showStatus = getContext().getString(R.string.not_pay);
                        }

                        if (item.pay_type.id == 0 ) {
                            mButtonOrderPay.setVisibility(View.VISIBLE);
                            refreshTime();
                        }
                    } else {
                        if(item.pay_type.id==6){
                            showStatus = "已支付";
                        }else {
                            showStatus = getContext().getString(R.string.not_processed);
                        }

                    }


                    break;
                case 1:
                    // The finish button appears only when dispatch.id is 1.
                    if (item.dispatch.id == 1) {
                        showStatus = getContext().getString(R.string.start_send);
                        mButtonOrderFinish.setVisibility(View.VISIBLE);
                    } else {
                        showStatus = "商家处理中";
                    }
                    break;
                case 2:
                    showStatus = getContext().getString(R.string.has_been_completed);
                    break;
                case 3:
                    showStatus = getContext().getString(R.string.cancel_store);
                    break;
                case 4:
                    if (item.pay.id == 0) {
                        showStatus = getContext().getString(R.string.cancel_and_refund);
                    } else {
                        // A refunded order with nonzero pay.id shows the server's pay.name text as
                        // it is.
                        showStatus = item.pay.name;
                    }
                    break;
                case 5:
                    showStatus = "订单已过期";
                    break;
            }
            mTvOrderState.setText(showStatus);
            mOrderShopName.setText(item.sname);
            // The count is the sum of nums over the goods, not the number of lines. For example,
            // two lines with nums 3 and 2 show 5.
            mTvGoodsNumber.setText(getContext().getString(R.string.pieces_of_goods, String.valueOf(getNumber())));

            String payType= getContext().getString(R.string.need_pay);
            // pay_type ids 1 to 6 get a named method. 0 and any unknown id keep the need_pay
            // label.
            switch (item.pay_type.id) {
                case 1:
                    payType= getContext().getString(R.string.wechat_pay);
                    break;
                case 2:
                    payType= getContext().getString(R.string.alipay_pay);
                    break;
                case 3:
                    payType= getContext().getString(R.string.balance_pay);
                    break;
                case 4:
                    payType= "货到付款";
                    break;
                case 5:
                    payType= "社区币抵扣";
                    break;
                case 6:
                    payType= "对公转账";
                    break;
            }
            // currency_price is read as a float with 0f passed as fallback. Above zero the row
            // shows rmb_price, otherwise price. For example, currency_price "5" shows rmb_price,
            // and "0" shows price.
            if(TextFormat.toFloat(item.currency_price, 0f)>0){
                mTextGoodsPrices.setText(payType + "：" + StringUtils.formatPrice(item.rmb_price));
            }else {
                mTextGoodsPrices.setText(payType + "：" + StringUtils.formatPrice(item.price));

            }
            //商品图片
            // At most three images are shown. An empty or missing list shows none.
            mIvGoodsPic1.setVisibility(View.GONE);
            mIvGoodsPic2.setVisibility(View.GONE);
            mIvGoodsPic3.setVisibility(View.GONE);
            if (item.order_goods!=null) {
                int count = item.order_goods.size();
                // Images fill the slots in list order: goods 0, 1 and 2 go to slots 1, 2 and 3.
                if (count == 1) {
                    mIvGoodsPic1.setVisibility(View.VISIBLE);
                    mIvGoodsPic2.setVisibility(View.GONE);
                    mIvGoodsPic3.setVisibility(View.GONE);
                    GlideUtils.loadImageView2(context,item.order_goods.get(0).img,mIvGoodsPic1);
                } else if (count == 2) {
                    mIvGoodsPic1.setVisibility(View.VISIBLE);
                    mIvGoodsPic2.setVisibility(View.VISIBLE);
                    mIvGoodsPic3.setVisibility(View.GONE);
                    GlideUtils.loadImageView2(context,item.order_goods.get(0).img,mIvGoodsPic1);
                    GlideUtils.loadImageView2(context,item.order_goods.get(1).img,mIvGoodsPic2);
                }else if(count>2){
                    mIvGoodsPic1.setVisibility(View.VISIBLE);
                    mIvGoodsPic2.setVisibility(View.VISIBLE);
                    mIvGoodsPic3.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView2(context,item.order_goods.get(0).img,mIvGoodsPic1);
                    GlideUtils.loadImageView2(context,item.order_goods.get(1).img,mIvGoodsPic2);
                    GlideUtils.loadImageView2(context,item.order_goods.get(2).img,mIvGoodsPic3);
                }

            }
        }

    }

    /**
     * item must be set, because item.left_time is read without a null check. A non-positive
     * remainder hides the countdown, stops it and zeroes its digits. A positive one starts it from
     * that many milliseconds. From setDataToView only the left_time-0 case can reach the hidden
     * branch, since any other past deadline was already turned into step 5.
     */
    public void refreshTime() {

        //订单过期时间戳
        long difTime = Long.parseLong(Preferences.getPreferences().getTimeDif());
       long times= Long.parseLong(item.left_time)* 1000 - System.currentTimeMillis()+difTime;

        if (times <= 0) {
            mCountdown.setVisibility(View.GONE);
            mCountdown.stop();
            mCountdown.allShowZero();
        } else {
            mCountdown.setVisibility(View.VISIBLE);
            mCountdown.start(times);
        }
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        // Stops the ticking only and leaves visibility as it is.
        mCountdown.stop();
    }

    /**
     * Returns 0 when the item or its goods list is null.
     */
    private int getNumber() {
        int number = 0;
        if (item!=null&&item.order_goods != null) {
            for (int i = 0; i < item.order_goods.size(); i++) {
                number += item.order_goods.get(i).nums;
            }
        }
        return number;
    }

    /**
     * 点击事件
     */
    public void setOnOrderItemClickListener(OnOrderItemClickListener l) {
        listener = l;
    }

    /**
     * Each button in this row passes 0 as type.
     */
    public interface OnOrderItemClickListener {
        public void onPay(int type);

        public void onFinish(int type);

        public void onDelete(int type);
    }

}
