/*
 * Links OrderPayActivity's six annotated view fields to views in a layout and clears them again
 * later. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id under the given source view and casts it, failing if a view is
 * missing or of the wrong type. unbind sets the same fields back to null and may run only once.
 */
package cn.talsavia.qiyegou.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
    this.target = target;

    // Each lookup carries a description of its field, which is used in the error raised when the
    // id is absent or the view has another type.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mButtonPay = Utils.findRequiredViewAsType(source, R.id.button_pay, "field 'mButtonPay'", Button.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mButtonWechatPay = Utils.findRequiredViewAsType(source, R.id.button_wechat_pay, "field 'mButtonWechatPay'", RadioButton.class);
    target.mButtonAlipay = Utils.findRequiredViewAsType(source, R.id.button_alipay, "field 'mButtonAlipay'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleName = null;
    target.mButtonPay = null;
    target.mMoney = null;
    target.mButtonWechatPay = null;
    target.mButtonAlipay = null;
  }
}
