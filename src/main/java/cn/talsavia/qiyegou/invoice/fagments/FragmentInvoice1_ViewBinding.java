/*
 * Connects FragmentInvoice1's annotated view fields to the views of its layout, and clears them
 * again. The constructor finds each view in source by id and casts it to the field's type, and
 * unbind sets the same fields to null and forgets the target. The ids and types must match the
 * @BindView declarations in FragmentInvoice1.
 */
package cn.talsavia.qiyegou.invoice.fagments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

public class FragmentInvoice1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to detect a repeated call.
   */
  private FragmentInvoice1 target;

  @UiThread
  public FragmentInvoice1_ViewBinding(FragmentInvoice1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted field name only goes into that error message.
    target.mRbInvoiceType1 = Utils.findRequiredViewAsType(source, R.id.rb_invoice_type_1, "field 'mRbInvoiceType1'", RadioButton.class);
    target.mRbInvoiceType2 = Utils.findRequiredViewAsType(source, R.id.rb_invoice_type_2, "field 'mRbInvoiceType2'", RadioButton.class);
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    target.mEtInvoiceName = Utils.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'mEtInvoiceName'", EditText.class);
    target.mEtInvoicePhone = Utils.findRequiredViewAsType(source, R.id.et_invoice_phone, "field 'mEtInvoicePhone'", EditText.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mEtInvoiceEmail = Utils.findRequiredViewAsType(source, R.id.et_invoice_email, "field 'mEtInvoiceEmail'", EditText.class);
    target.mLlEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'mLlEmail'", LinearLayout.class);
    target.mRbInvoiceType3 = Utils.findRequiredViewAsType(source, R.id.rb_invoice_type_3, "field 'mRbInvoiceType3'", RadioButton.class);
    target.mRbInvoiceType4 = Utils.findRequiredViewAsType(source, R.id.rb_invoice_type_4, "field 'mRbInvoiceType4'", RadioButton.class);
    target.mRbInvoiceType5 = Utils.findRequiredViewAsType(source, R.id.rb_invoice_type_5, "field 'mRbInvoiceType5'", RadioButton.class);
    target.mRbInvoiceType6 = Utils.findRequiredViewAsType(source, R.id.rb_invoice_type_6, "field 'mRbInvoiceType6'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentInvoice1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbInvoiceType1 = null;
    target.mRbInvoiceType2 = null;
    target.mEtCompanyName = null;
    target.mEtInvoiceName = null;
    target.mEtInvoicePhone = null;
    target.mLlPhone = null;
    target.mEtInvoiceEmail = null;
    target.mLlEmail = null;
    target.mRbInvoiceType3 = null;
    target.mRbInvoiceType4 = null;
    target.mRbInvoiceType5 = null;
    target.mRbInvoiceType6 = null;
  }
}
