/*
 * Finds the label and clear text of a CartFailureAdapter row and stores them in its ViewHolder;
 * unbind drops both references and throws if it is called twice.
 */
package cn.talsavia.qiyegou.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

public class CartFailureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartFailureAdapter.ViewHolder target;

  @UiThread
  public CartFailureAdapter$ViewHolder_ViewBinding(CartFailureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both views are required, so a row layout missing either id fails when the holder is built
    // rather than at first use.
    target.mTvCartFailure = Utils.findRequiredViewAsType(source, R.id.tv_cart_failure, "field 'mTvCartFailure'", TextView.class);
    target.mTvCartClear = Utils.findRequiredViewAsType(source, R.id.tv_cart_clear, "field 'mTvCartClear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFailureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCartFailure = null;
    target.mTvCartClear = null;
  }
}
