// Stands in for RxPay (com.weilu.pay), WeChat pay: the result of a finished payment. None is ever made here.
package com.weilu.pay.api.wx;

public class WxPayResult {
}
