// Stands in for RxPay (com.weilu.pay), Alipay: the result of a finished payment. None is ever made here.
package com.weilu.pay.api.ali;

public class PayResult {
}
