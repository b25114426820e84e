/*
 * Shows the saved invoice details in six text fields and lets the user save, update or delete
 * them. onCreate builds two response handlers and looks up the views, then asks
 * InvoiceAuditManager for the current record. profileHandler fills the fields and stores the
 * record's id. It also chooses between showing a single submit button and showing the
 * update/delete row. Submit, update and delete all go through invoiceAudit with handler, whose
 * success shows a toast and closes the screen.
 */
package cn.talsavia.qiyegou.invoice.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.invoice.manager.InvoiceAuditManager;
import cn.talsavia.qiyegou.invoice.model.InvoiceAudit;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

/**
 * 发票当前记录
 */
public class InvoiceAuditActivity extends BasePurchaseActivity implements View.OnClickListener {
    private InvoiceAuditManager mManager;
    private EditText mEtCode, mEtBank, mEtBankAccount, mEtCompanyName, mEtRegisterPhone, mEtRegisterAddress;
    private TextView mTvSubmit;
    private LinearLayout mLlInvoiceOperate;
    /**
     * Passed unchanged as the id of every save or delete request, so it is an empty string for all
     * requests made before a record has loaded.
     */
    private String invoiceAuditId = "";
    /**
     * Receives the loaded record; handler below receives the result of a save or delete.
     */
    private MyResponseHandler profileHandler;
    private MyResponseHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_audit);
        mManager = new InvoiceAuditManager();
        // Both handlers must exist before getInvoiceAudit below is passed profileHandler. initView also
        // runs before that call, because profileHandler's onSuccess writes into the views it looks up.
        initHandler();
        initView();
        //加载当前发票信息
        mManager.getInvoiceAudit(profileHandler);
    }

    private void initView() {
        mEtCode = (EditText) get(R.id.et_code);
        mEtBank = (EditText) get(R.id.et_bank);
        mEtBankAccount = (EditText) get(R.id.et_bank_account);
        mEtCompanyName = (EditText) get(R.id.et_company_name);
        mEtRegisterPhone = (EditText) get(R.id.et_register_phone);
        mEtRegisterAddress = (EditText) get(R.id.et_register_address);
        mTvSubmit = (TextView) get(R.id.tv_submit);
        mLlInvoiceOperate = (LinearLayout) get(R.id.ll_invoice_operate);
        ((TextView) get(R.id.title_name)).setText(R.string.invoice_audit);
        ((TextView) get(R.id.tv_invoice_hint)).setText(Html.fromHtml("<img src='" + R.mipmap.icon_hint + "'/>" + getString(R.string.invoice_audit_hint), getImageGetterInstance(), null));
        get(R.id.title_back).setOnClickListener(this);
        get(R.id.tv_invoice_update).setOnClickListener(this);
        get(R.id.tv_invoice_delete).setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
    }

    /**
     * The hint's img tag carries the drawable resource id as its decimal src, so parseInt turns it
     * back into the id; a src that is not a number would throw NumberFormatException.
     */
    public Html.ImageGetter getImageGetterInstance() {
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                int id = Integer.parseInt(source);
                drawable = getResources().getDrawable(id);
                int height = drawable.getIntrinsicHeight();
                int width = drawable.getIntrinsicWidth();
                // Html draws the drawable within its bounds, so without setBounds the image would
                // have zero size; here it keeps its intrinsic width and height.
                drawable.setBounds(0, 0, width, height);
                return drawable;
            }
        };
        return imgGetter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Update and first-time submit share one path and send the same request; they differ
            // only in which button profileHandler made visible.
            case R.id.tv_invoice_update:
            case R.id.tv_submit:
                String code = mEtCode.getText().toString().trim();
                String bank = mEtBank.getText().toString().trim();
                String bankAccount = mEtBankAccount.getText().toString().trim();
                String companyName = mEtCompanyName.getText().toString().trim();
                String registerPhone = mEtRegisterPhone.getText().toString().trim();
                String registerAddress = mEtRegisterAddress.getText().toString().trim();
                // The progress is shown and the request sent only when the manager's check returns
                // true for the six trimmed values, otherwise the click does nothing. The check
                // takes the values in a different order from invoiceAudit.
                if (mManager.isHasEmptyDta(companyName, code, registerAddress, registerPhone, bank, bankAccount)) {
                    showProgress();
                    mManager.invoiceAudit(code, bank, bankAccount, companyName, registerPhone, registerAddress, invoiceAuditId, handler);
                }
                break;
            case R.id.tv_invoice_delete:
                showProgress();
                // Delete reuses the save request with all six values as empty strings and the
                // loaded id, so it succeeds and closes the screen through the same handler.
                mManager.invoiceAudit("", "", "", "", "", "", invoiceAuditId, handler);
                break;
        }
    }

    private void initHandler() {
        profileHandler = new MyResponseHandler<InvoiceAudit>(this, dialog) {
            @Override
            public void onSuccess(InvoiceAudit invoiceAudit) {
                // With no record there is nothing to update or delete, so only the submit button
                // is offered.
                if (invoiceAudit == null) {
                    mTvSubmit.setVisibility(View.VISIBLE);
                    mLlInvoiceOperate.setVisibility(View.GONE);
                }else {
                    mEtCode.setText(invoiceAudit.getTin());
                    mEtBank.setText(invoiceAudit.getBankod());
                    mEtBankAccount.setText(invoiceAudit.getBankac());
                    mEtCompanyName.setText(invoiceAudit.getUnitname());
                    mEtRegisterPhone.setText(invoiceAudit.getMobi());
                    mEtRegisterAddress.setText(invoiceAudit.getRaddress());
                    // invoiceAuditId is only ever set here. If the load returns null it stays empty
                    // for later submits.
                    invoiceAuditId = invoiceAudit.getUnitid();
                    // A record with an empty bank value gets the same buttons as no record, though
                    // its fields and id are still filled in; any non-empty bank value switches to
                    // the update/delete row.
                    if (TextUtils.isEmpty(invoiceAudit.getBankod())) {
                        mTvSubmit.setVisibility(View.VISIBLE);
                        mLlInvoiceOperate.setVisibility(View.GONE);
                    } else {
                        mTvSubmit.setVisibility(View.GONE);
                        mLlInvoiceOperate.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        handler = new MyResponseHandler<String>(this, dialog) {
            @Override
            public void onSuccess(String s) {
                // Any successful save or delete closes the screen; no activity result is set here.
                ToastUtils.makeTextShort("操作成功!");
                finish();
            }
        };
    }
}
