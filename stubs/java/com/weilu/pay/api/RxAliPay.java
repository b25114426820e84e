// Stands in for RxPay (com.weilu.pay), Alipay: no Alipay app or service exists here, so every payment ends
// unpaid: requestPay() fails with an error and never emits a result.
package com.weilu.pay.api;

import android.app.Activity;

import com.weilu.pay.api.ali.PayResult;

import io.reactivex.Observable;

public class RxAliPay {
    private static final RxAliPay INSTANCE = new RxAliPay();
    private String mOrderInfo;

    public static RxAliPay getIntance() {
        return INSTANCE;
    }

    public RxAliPay with(Activity activity, String orderInfo) {
        mOrderInfo = orderInfo;
        return this;
    }

    public Observable<PayResult> requestPay() {
        return Observable.error(new Exception("未支付：此处没有支付宝服务 (" + mOrderInfo + ")"));
    }
}
