/*
 * Drives an order payment screen: it reads the order id and amount from the launching intent, lets
 * the user pick WeChat Pay or Alipay, and asks OrderPurchaseManager to create a payment for that
 * order. The server reply reaches payHandler, which reads the payType field at that moment and
 * hands the parsed parameters to the RxWxPay or RxAliPay wrapper. Each SDK outcome ends in one of
 * two exits that open OrderOkActivity, set the result to 1 and close this screen. payType is
 * shared state: the radio button listeners write it, and both the pay click and the reply read it.
 */
package cn.talsavia.qiyegou.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.order.manager.OrderPurchaseManager;
import cn.talsavia.qiyegou.order.manager.PayManager;
import cn.talsavia.qiyegou.order.model.WechatPayModel;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weilu.pay.api.RxAliPay;
import com.weilu.pay.api.RxWxPay;
import com.weilu.pay.api.ali.PayResult;
import com.weilu.pay.api.wx.WxPayResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * <p>
 * 类描述：用于订单支付
 */
public class OrderPayActivity extends BasePurchaseActivity {

    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.button_pay)
    Button mButtonPay;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.button_wechat_pay)
    RadioButton mButtonWechatPay;
    @BindView(R.id.button_alipay)
    RadioButton mButtonAlipay;

    /**
     * Created in init; every payment request goes through it, with payHandler as the callback.
     */
    OrderPurchaseManager manager;
    /**
     * Replaced in init by the "orderId" extra, so this default lasts only until onCreate runs; the
     * value is passed on to OrderOkActivity on either exit.
     */
    String id = "0";
    private MyResponseHandler payHandler;

    /**
     * 订单金额
     */
    String money;

    /**
     * 支付方式  1.微信支付  2.支付宝支付 3.调试后门
     */
    int payType = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        // The order matters: bind must come before initView and setListener, which use the bound
        // views; init must come before initView, which displays money; initHandler must come
        // before setListener, whose pay click passes payHandler.
        initHandler();
        init();
        initView();
        setListener();
    }

    @SuppressWarnings("ConstantConditions")
    private void init() {
        // getStringExtra returns null when an extra is absent, and both values are then used as
        // they are.
        id = getIntent().getStringExtra("orderId");
        money = getIntent().getStringExtra("money");
        manager = new OrderPurchaseManager();
    }

    private void initView() {
        mTitleName.setText(R.string.pay_online);
        mMoney.setText(money);
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setListener() {
        mButtonPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only WeChat gets a client check before the request; any other payType goes
                // straight to the server.
                if (payType == 1) {
                    // 微信支付AppId
                    IWXAPI api = WXAPIFactory.createWXAPI(OrderPayActivity.this, "WECHAT_APP_ID_PLACEHOLDER", true);
                    int wxSdkVersion;
                    // Asks the installed WeChat client which API level it supports. If that is
                    // below the level the SDK requires for payment, the user gets only a toast and
                    // no payment order is created.
                    wxSdkVersion = api.getWXAppSupportAPI();
                    if (wxSdkVersion < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
                        ToastUtils.makeTextShort("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                    } else {
                        // The progress indicator is shown before the request is sent; the handler
                        // built in initHandler holds the activity's dialog.
                        showProgress();
                        manager.payOrder(id, payType, payHandler);
                    }
                } else {
                    showProgress();
                    manager.payOrder(id, payType, payHandler);
                }
            }
        });

        mButtonWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both radio buttons are set by hand so that exactly one stays checked and payType
                // matches the visible choice.
                payType = 1;
                mButtonWechatPay.setChecked(true);
                mButtonAlipay.setChecked(false);
            }
        });

        mButtonAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 2;
                mButtonWechatPay.setChecked(false);
                mButtonAlipay.setChecked(true);
            }
        });

    }

    /**
     * 初始化支付回调接口
     */
    private void initHandler() {
        // The reply arrives as a JSON string. The branch follows payType as it stands when the
        // reply arrives, not when the button was pressed, so switching method during the request
        // changes how the reply is read.
        payHandler = new MyResponseHandler<String>(this, dialog) {
            @Override
            public void onSuccess(String json) {
                switch (payType) {
                    case 1: //微信支付
                        // A null model means the JSON gave no WeChat parameters; the user then
                        // sees only the empty toast and stays on this screen.
                        WechatPayModel payModel = PayManager.getWechatPayModelByJson(json);
                        if (payModel != null) {
                            // The six server-signed fields go in the constructor's order: app id,
                            // partner id, nonce, timestamp, prepay id, signature.
                            RxWxPay.WXPayBean payBean = new RxWxPay.WXPayBean(
                                    payModel.data.appid,
                                    payModel.data.partnerid,
                                    payModel.data.noncestr,
                                    payModel.data.timestamp,
                                    payModel.data.prepayid,
                                    payModel.data.sign
                            );
                            // observeOn moves the callbacks to the main thread, because they start
                            // an activity and finish this one. Any emitted result counts as
                            // success and any error counts as failure.
                            RxWxPay.getIntance().withWxPayBean(payBean)
                                    .requestPay()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<WxPayResult>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            ToastUtils.makeTextShort(R.string.start_wechat);
                                        }

                                        @Override
                                        public void onNext(WxPayResult wxPayResult) {
                                            toOrderOkPage();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            toOrderNoPage();
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    });
                        } else {
                            ToastUtils.makeTextShort(R.string.empty);
                        }
                        break;
                    case 2: //支付宝支付
                        // Alipay needs a single order string from the reply; if it is empty or
                        // missing, the empty toast is shown instead of launching Alipay.
                        String url = PayManager.getAliPayUrlByJson(json);
                        if (!StringUtils.isEmpty(url)) {
                            RxAliPay.getIntance().
                                    with(OrderPayActivity.this, url)
                                    .requestPay()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<PayResult>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(PayResult payResult) {
                                            toOrderOkPage();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            toOrderNoPage();
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        } else {
                            ToastUtils.makeTextShort(R.string.empty);
                        }
                        break;

                    case 3: //调试使用...
                        toOrderOkPage();
                        break;
                }
            }
        };
    }

    /**
     * Success exit: passes only the order id, so OrderOkActivity receives no "code" extra.
     */
    private void toOrderOkPage() {
        Intent intent = new Intent(OrderPayActivity.this,OrderOkActivity.class);
        intent.putExtra("orderId",id);
        startActivity(intent);
        // Both exits report result code 1 to the caller, whether the payment succeeded or failed.
        // They then finish this screen, so pressing back does not return to it.
        setResult(1);
        finish();
    }

    /**
     * Failure exit: opens the same activity as success, told apart by the extra code -1, and also
     * passes the amount.
     */
    private void toOrderNoPage() {
        Intent intent = new Intent(OrderPayActivity.this,OrderOkActivity.class);
        intent.putExtra("orderId",id);
        intent.putExtra("code",-1);
        intent.putExtra("money",money);
        startActivity(intent);
        setResult(1);
        finish();
    }
}
