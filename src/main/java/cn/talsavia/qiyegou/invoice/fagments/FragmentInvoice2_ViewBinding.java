/*
 * Connects FragmentInvoice2's five view fields to views inside a given root, and disconnects them
 * again. The constructor looks each field up by id and throws an exception naming the field if a
 * view is absent or of the wrong type. unbind nulls the same fields and may run only once per
 * binding.
 */
package cn.talsavia.qiyegou.invoice.fagments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

public class FragmentInvoice2_ViewBinding implements Unbinder {
  private FragmentInvoice2 target;

  @UiThread
  public FragmentInvoice2_ViewBinding(FragmentInvoice2 target, View source) {
    this.target = target;

    target.mTvInvoiceAudit = Utils.findRequiredViewAsType(source, R.id.tv_invoice_audit, "field 'mTvInvoiceAudit'", TextView.class);
    target.mEtInvoiceName = Utils.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'mEtInvoiceName'", EditText.class);
    target.mEtInvoicePhone = Utils.findRequiredViewAsType(source, R.id.et_invoice_phone, "field 'mEtInvoicePhone'", EditText.class);
    target.mTvInvoiceRegion = Utils.findRequiredViewAsType(source, R.id.et_invoice_region, "field 'mTvInvoiceRegion'", TextView.class);
    target.mEtInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.et_invoice_address, "field 'mEtInvoiceAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentInvoice2 target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInvoiceAudit = null;
    target.mEtInvoiceName = null;
    target.mEtInvoicePhone = null;
    target.mTvInvoiceRegion = null;
    target.mEtInvoiceAddress = null;
  }
}
