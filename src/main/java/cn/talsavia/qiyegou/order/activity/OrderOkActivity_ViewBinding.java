/*
 * Binds OrderOkActivity's @BindView fields. The constructor looks up each id in the source view
 * and assigns the view, cast to the declared type, straight into the activity's fields, which is
 * why those fields are not private. unbind clears every field again and can run only once. The two
 * constructors differ only in the root searched; the one-argument form uses the window's decor
 * view.
 */
package cn.talsavia.qiyegou.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.view.LineTextView;

public class OrderOkActivity_ViewBinding implements Unbinder {
  private OrderOkActivity target;

  @UiThread
  public OrderOkActivity_ViewBinding(OrderOkActivity target) {
    // The decor view covers the whole window, so this must run after setContentView has inflated
    // the layout holding these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOkActivity_ViewBinding(OrderOkActivity target, View source) {
    // Kept so that unbind knows which activity's fields to clear.
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent or the found
    // view has another type.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSubmitImage = Utils.findRequiredViewAsType(source, R.id.submit_image, "field 'mSubmitImage'", ImageView.class);
    target.mSubmitSuccessNote = Utils.findRequiredViewAsType(source, R.id.submit_success_note, "field 'mSubmitSuccessNote'", TextView.class);
    target.mSubmitSuccessDesc = Utils.findRequiredViewAsType(source, R.id.submit_success_desc, "field 'mSubmitSuccessDesc'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'mTvAccountNumber'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.mButtonLookOrderinfo = Utils.findRequiredViewAsType(source, R.id.button_look_orderinfo, "field 'mButtonLookOrderinfo'", TextView.class);
    target.mButtonReturn = Utils.findRequiredViewAsType(source, R.id.button_return, "field 'mButtonReturn'", TextView.class);
    // The company info container that onSuccess shows or hides as a whole.
    target.mLlCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'mLlCompanyInfo'", LinearLayout.class);
    // The LineTextView captions receive their label text in onCreate right after binding.
    target.mLtvCompany = Utils.findRequiredViewAsType(source, R.id.ltv_company, "field 'mLtvCompany'", LineTextView.class);
    target.mLtvAccountNumber = Utils.findRequiredViewAsType(source, R.id.ltv_account_number, "field 'mLtvAccountNumber'", LineTextView.class);
    target.mLtvBank = Utils.findRequiredViewAsType(source, R.id.ltv_bank, "field 'mLtvBank'", LineTextView.class);
    target.mLtvOrderId = Utils.findRequiredViewAsType(source, R.id.ltv_order_id, "field 'mLtvOrderId'", LineTextView.class);
    target.mLtvIntroduce = Utils.findRequiredViewAsType(source, R.id.ltv_introduce, "field 'mLtvIntroduce'", LineTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOkActivity target = this.target;
    // Nulling target first makes a second call fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference; using any of these fields after unbind throws
    // NullPointerException.
    target.mTitleBack = null;
    target.mTitleName = null;
    target.mSubmitImage = null;
    target.mSubmitSuccessNote = null;
    target.mSubmitSuccessDesc = null;
    target.mTvCompany = null;
    target.mTvAccountNumber = null;
    target.mTvBank = null;
    target.mTvOrderId = null;
    target.mTvIntroduce = null;
    target.mButtonLookOrderinfo = null;
    target.mButtonReturn = null;
    target.mLlCompanyInfo = null;
    target.mLtvCompany = null;
    target.mLtvAccountNumber = null;
    target.mLtvBank = null;
    target.mLtvOrderId = null;
    target.mLtvIntroduce = null;
  }
}
