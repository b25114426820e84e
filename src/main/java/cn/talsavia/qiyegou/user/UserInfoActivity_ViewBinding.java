/*
 * Binds the user info screen's views into a UserInfoActivity's fields, and clears them again on
 * unbind(). The one-argument constructor uses the activity's window decor view as the root. The
 * two-argument constructor looks each view up under any root it is given. unbind() may run only
 * once per binding.
 */
package cn.talsavia.qiyegou.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the top of the activity's window, so any view in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is the
    // wrong type. So once the constructor returns, every bound field is non-null.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", QMUIRadiusImageView.class);
    target.mImUserShopName = Utils.findRequiredViewAsType(source, R.id.im_user_shop_name, "field 'mImUserShopName'", TextView.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mTvInvoiceAudit = Utils.findRequiredViewAsType(source, R.id.tv_invoice_audit, "field 'mTvInvoiceAudit'", TextView.class);
    target.mTvAddressManage = Utils.findRequiredViewAsType(source, R.id.tv_address_manage, "field 'mTvAddressManage'", TextView.class);
    target.mTvChangePassword = Utils.findRequiredViewAsType(source, R.id.im_change_password, "field 'mTvChangePassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // After the first unbind() the stored target is null, so a second call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleName = null;
    target.mUserIcon = null;
    target.mImUserShopName = null;
    target.mLlName = null;
    target.mTvInvoiceAudit = null;
    target.mTvAddressManage = null;
    target.mTvChangePassword = null;
  }
}
