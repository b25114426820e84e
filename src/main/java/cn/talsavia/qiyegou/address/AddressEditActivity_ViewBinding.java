/*
 * Connects AddressEditActivity's view fields to the views in its layout, and clears them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor searches any given root, looks up each id and assigns the cast view to the matching
 * field. unbind drops the target reference and sets every bound field to null.
 */
package cn.talsavia.qiyegou.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.view.myCustomView.SmoothCheckBox;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type. Layout ids and field types must therefore agree.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlSelAddress = Utils.findRequiredViewAsType(source, R.id.ll_sel_address, "field 'mLlSelAddress'", LinearLayout.class);
    target.mTitleOperator = Utils.findRequiredViewAsType(source, R.id.title_operator, "field 'mTitleOperator'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mTvDelAddress = Utils.findRequiredViewAsType(source, R.id.tv_del_address, "field 'mTvDelAddress'", TextView.class);
    target.mCbIsSel = Utils.findRequiredViewAsType(source, R.id.cb_isSel, "field 'mCbIsSel'", SmoothCheckBox.class);
    target.mLlAddressDefault = Utils.findRequiredViewAsType(source, R.id.ll_address_default, "field 'mLlAddressDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // Unbinding works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so no code may touch those views
    // afterwards.
    target.mTitleBack = null;
    target.mTitleName = null;
    target.mEditName = null;
    target.mEditPhone = null;
    target.mTvAddress = null;
    target.mLlSelAddress = null;
    target.mTitleOperator = null;
    target.mEtAddress = null;
    target.mTvDelAddress = null;
    target.mCbIsSel = null;
    target.mLlAddressDefault = null;
  }
}
