// Stands in for RxPay (com.weilu.pay), WeChat pay: no WeChat app or service exists here, so every payment
// ends unpaid: requestPay() fails with an error and never emits a result.
package com.weilu.pay.api;

import com.weilu.pay.api.wx.WxPayResult;

import io.reactivex.Observable;

public class RxWxPay {
    private static final RxWxPay INSTANCE = new RxWxPay();
    private WXPayBean mBean;

    public static RxWxPay getIntance() {
        return INSTANCE;
    }

    public RxWxPay withWxPayBean(WXPayBean bean) {
        mBean = bean;
        return this;
    }

    public Observable<WxPayResult> requestPay() {
        return Observable.error(new Exception("未支付：此处没有微信支付服务 (" + mBean.prepayid + ")"));
    }

    public static class WXPayBean {
        public final String appid;
        public final String partnerid;
        public final String noncestr;
        public final String timestamp;
        public final String prepayid;
        public final String sign;

        public WXPayBean(String appid, String partnerid, String noncestr, String timestamp, String prepayid, String sign) {
            this.appid = appid;
            this.partnerid = partnerid;
            this.noncestr = noncestr;
            this.timestamp = timestamp;
            this.prepayid = prepayid;
            this.sign = sign;
        }
    }
}
