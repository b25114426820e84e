/*
 * Binds AddressManageActivity's title, list and add-button fields to views found by id, either
 * under the window's decor view or under a given root. unbind can run only once: it sets the
 * target and all four fields to null, and a second call throws IllegalStateException.
 */
package cn.talsavia.qiyegou.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception naming the field. The error
    // happens at bind time rather than at first use.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mRvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'mRvAddressList'", RecyclerView.class);
    target.mAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mAddAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleName = null;
    target.mRvAddressList = null;
    target.mAddAddress = null;
  }
}
