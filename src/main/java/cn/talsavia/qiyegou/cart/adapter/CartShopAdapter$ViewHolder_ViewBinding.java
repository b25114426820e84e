/*
 * Wires the three views of a cart shop row into the holder's fields and clears them again. The
 * constructor looks each view up by id in the given source view and fails if one is missing or of
 * the wrong type. unbind nulls the fields and may run only once per binding.
 */
package cn.talsavia.qiyegou.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.view.myCustomView.SmoothCheckBox;

public class CartShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartShopAdapter.ViewHolder target;

  @UiThread
  public CartShopAdapter$ViewHolder_ViewBinding(CartShopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCbIsSelAll = Utils.findRequiredViewAsType(source, R.id.cb_isSel_all, "field 'mCbIsSelAll'", SmoothCheckBox.class);
    target.mTvCartName = Utils.findRequiredViewAsType(source, R.id.tv_cart_name, "field 'mTvCartName'", TextView.class);
    target.mTvCartEdit = Utils.findRequiredViewAsType(source, R.id.tv_cart_edit, "field 'mTvCartEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartShopAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbIsSelAll = null;
    target.mTvCartName = null;
    target.mTvCartEdit = null;
  }
}
