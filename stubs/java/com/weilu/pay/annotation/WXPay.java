// Stands in for RxPay (com.weilu.pay): names the package whose WeChat pay callback activity RxPay's annotation
// processor would generate. No processor runs here; the annotation only marks the class.
package com.weilu.pay.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface WXPay {
    String value();
}
