/*
 * Links the annotated fields of OrderPurchaseItem to views in its layout, and clears them again.
 * The one-argument constructor searches the row itself. The two-argument form looks up each id in
 * source, and Utils.findRequiredViewAsType throws if a view is missing or of another class,
 * quoting the field name in the message. unbind sets every field to null and works only once.
 */
package cn.talsavia.qiyegou.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;
import cn.talsavia.qiyegou.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class OrderPurchaseItem_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Null means the bindings were already cleared.
   */
  private OrderPurchaseItem target;

  @UiThread
  public OrderPurchaseItem_ViewBinding(OrderPurchaseItem target) {
    // The row inflates its layout into itself, so its own views are the ones to search.
    this(target, target);
  }

  @UiThread
  public OrderPurchaseItem_ViewBinding(OrderPurchaseItem target, View source) {
    this.target = target;

    target.mOrderShopName = Utils.findRequiredViewAsType(source, R.id.order_shop_name, "field 'mOrderShopName'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mIvGoodsPic1 = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic1, "field 'mIvGoodsPic1'", ImageView.class);
    target.mIvGoodsPic2 = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic2, "field 'mIvGoodsPic2'", ImageView.class);
    target.mIvGoodsPic3 = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic3, "field 'mIvGoodsPic3'", ImageView.class);
    target.mTvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'mTvGoodsNumber'", TextView.class);
    target.mTextGoodsPrices = Utils.findRequiredViewAsType(source, R.id.text_goods_prices, "field 'mTextGoodsPrices'", TextView.class);
    target.mCountdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountdown'", CountdownView.class);
    // button_order_pay must be a LinearLayout in the layout, matching the field type. The other
    // ids likewise must match their field classes.
    target.mButtonOrderPay = Utils.findRequiredViewAsType(source, R.id.button_order_pay, "field 'mButtonOrderPay'", LinearLayout.class);
    target.mButtonOrderFinish = Utils.findRequiredViewAsType(source, R.id.button_order_finish, "field 'mButtonOrderFinish'", QMUIRoundButton.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'mButtonDelete'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPurchaseItem target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so any later call hits the check above.
    this.target = null;

    // After this, any OrderPurchaseItem method that touches these fields throws
    // NullPointerException.
    target.mOrderShopName = null;
    target.mTvOrderState = null;
    target.mIvGoodsPic1 = null;
    target.mIvGoodsPic2 = null;
    target.mIvGoodsPic3 = null;
    target.mTvGoodsNumber = null;
    target.mTextGoodsPrices = null;
    target.mCountdown = null;
    target.mButtonOrderPay = null;
    target.mButtonOrderFinish = null;
    target.mButtonDelete = null;
  }
}
