/*
 * Form for the first invoice tab, with a title choice between two options, the second of which
 * asks for a company name. It also has a content choice among four options, a receiver name and,
 * when the flag argument is true, a phone and email. init pre-fills it from Preferences unless the
 * stored invoice type is 2, in which case it starts from the first options and the phone argument.
 * invoiceTitle and invoiceContent hold the chosen option texts; init and the click handler keep
 * them in step with the radio buttons. submit reads them to build an Invoice, returning null after
 * a toast when a required field is empty.
 */
package cn.talsavia.qiyegou.invoice.fagments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.invoice.model.Invoice;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

public class FragmentInvoice1 extends BaseFragment implements View.OnClickListener {

    /**
     * Text of the selected title option; submit compares it with the second title string to decide
     * whether a company name is needed.
     */
    private String invoiceTitle;
    private String invoiceContent;
    @BindView(R.id.rb_invoice_type_1)
    RadioButton mRbInvoiceType1;
    @BindView(R.id.rb_invoice_type_2)
    RadioButton mRbInvoiceType2;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_invoice_name)
    EditText mEtInvoiceName;
    @BindView(R.id.et_invoice_phone)
    EditText mEtInvoicePhone;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.et_invoice_email)
    EditText mEtInvoiceEmail;
    @BindView(R.id.ll_email)
    LinearLayout mLlEmail;
    @BindView(R.id.rb_invoice_type_3)
    RadioButton mRbInvoiceType3;
    @BindView(R.id.rb_invoice_type_4)
    RadioButton mRbInvoiceType4;
    @BindView(R.id.rb_invoice_type_5)
    RadioButton mRbInvoiceType5;
    @BindView(R.id.rb_invoice_type_6)
    RadioButton mRbInvoiceType6;

    /**
     * flag shows and requires the phone and email fields; phone is only a default for the phone
     * field.
     */
    public static FragmentInvoice1 newInstance(boolean flag, String phone) {
        FragmentInvoice1 fragment = new FragmentInvoice1();
        Bundle bundle = new Bundle();
        bundle.putBoolean("flag", flag);
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_invoice_1;
    }

    @Override
    protected void init() {
        mRbInvoiceType1.setOnClickListener(this);
        mRbInvoiceType2.setOnClickListener(this);
        mRbInvoiceType3.setOnClickListener(this);
        mRbInvoiceType4.setOnClickListener(this);
        mRbInvoiceType5.setOnClickListener(this);
        mRbInvoiceType6.setOnClickListener(this);
        Preferences preferences = Preferences.getPreferences();

        if (getArguments().getBoolean("flag")) {
            mLlPhone.setVisibility(View.VISIBLE);
            mLlEmail.setVisibility(View.VISIBLE);
        } else {
            mLlPhone.setVisibility(View.GONE);
            mLlEmail.setVisibility(View.GONE);
        }

        // 2 is the value the submit activity maps to its second tab, so stored values are used
        // only when another type was saved. A stored phone wins over the phone argument when it is
        // non-empty.
        if (preferences.getInvoiceType() != 2) {
            if (TextUtils.isEmpty(preferences.getInvoiceMob()))
                mEtInvoicePhone.setText(getArguments().getString("phone"));
            else
                mEtInvoicePhone.setText(preferences.getInvoiceMob());
            mEtInvoiceEmail.setText(preferences.getInvoiceEmail());
            mEtInvoiceName.setText(preferences.getInvoiceName());
            // Any stored title other than the first option's text, including an empty one, counts
            // as a company name. For example, a stored company name checks the second button and
            // puts that name in the field.
            if (TextUtils.equals(preferences.getInvoiceTitle(), getResources().getString(R.string.invoice_title_1))) {
                invoiceTitle = getResources().getString(R.string.invoice_title_1);
                mRbInvoiceType1.setChecked(true);
            } else {
                invoiceTitle = getResources().getString(R.string.invoice_title_2);
                mRbInvoiceType2.setChecked(true);
                mEtCompanyName.setVisibility(View.VISIBLE);
                mEtCompanyName.setText(preferences.getInvoiceTitle());
            }
            // If the stored content matches none of the four texts, no content button is checked,
            // but invoiceContent keeps the stored value and submit uses it.
            invoiceContent = preferences.getInvoiceContent();
            if (TextUtils.equals(getResources().getString(R.string.invoice_content_1), invoiceContent)) {
                mRbInvoiceType3.setChecked(true);
            } else if (TextUtils.equals(getResources().getString(R.string.invoice_content_2), invoiceContent)) {
                mRbInvoiceType4.setChecked(true);
            } else if (TextUtils.equals(getResources().getString(R.string.invoice_content_3), invoiceContent)) {
                mRbInvoiceType5.setChecked(true);
            } else if (TextUtils.equals(getResources().getString(R.string.invoice_content_4), invoiceContent)) {
                mRbInvoiceType6.setChecked(true);
            }
        } else {
            // setChecked does not call the click listener, so invoiceTitle and invoiceContent are
            // set here to the checked buttons' values.
            mEtInvoicePhone.setText(getArguments().getString("phone"));
            mRbInvoiceType1.setChecked(true);
            mRbInvoiceType3.setChecked(true);
            invoiceTitle = getResources().getString(R.string.invoice_title_1);
            invoiceContent = getResources().getString(R.string.invoice_content_1);
        }

    }

    /**
     * Checks in order: company name (only for the second title), then receiver name, then phone
     * and email (only when flag is true). The first empty one shows a toast and returns null.
     */
    public Invoice submit() {
        String name = mEtInvoiceName.getText().toString().trim();
        String phone = mEtInvoicePhone.getText().toString().trim();
        String email = mEtInvoiceEmail.getText().toString().trim();
        Invoice invoice = new Invoice();
        invoice.setInvcontent(invoiceContent);
        // the selected title type stays in invoiceTitle; the company name is only used for this invoice
        String head = invoiceTitle;
        if (TextUtils.equals(invoiceTitle, getResources().getString(R.string.invoice_title_2))) {
            // The company name is checked and used as typed, without trim.
            if (TextUtils.isEmpty(mEtCompanyName.getText().toString())) {
                ToastUtils.makeTextShort("请填写单位名称！");
                return null;
            }
            head = mEtCompanyName.getText().toString();
        }
        invoice.setInvhead(head);
        if (TextUtils.isEmpty(name)) {
            ToastUtils.makeTextShort("请填写收票人姓名！");
            return null;
        }
        invoice.setReceviename(name);
        if (getArguments().getBoolean("flag")) {
            // Both must be non-empty. Phone and email are set only in this branch, so with flag
            // false they stay unset on the Invoice.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(email)) {
                ToastUtils.makeTextShort("请填写收票人电话或邮箱！");
                return null;
            }
            invoice.setReceviemobi(phone);
            invoice.setReceviemail(email);
        }
        return invoice;
    }

    @Override
    public void onClick(View v) {
        // setChecked calls in init do not reach here; only user clicks update the two strings.
        switch (v.getId()) {
            case R.id.rb_invoice_type_1:
                mEtCompanyName.setVisibility(View.GONE);
                invoiceTitle = getResources().getString(R.string.invoice_title_1);
                break;
            case R.id.rb_invoice_type_2:
                mEtCompanyName.setVisibility(View.VISIBLE);
                invoiceTitle = getResources().getString(R.string.invoice_title_2);
                break;
            case R.id.rb_invoice_type_3:
                invoiceContent = getResources().getString(R.string.invoice_content_1);
                break;
            case R.id.rb_invoice_type_4:
                invoiceContent = getResources().getString(R.string.invoice_content_2);
                break;
            case R.id.rb_invoice_type_5:
                invoiceContent = getResources().getString(R.string.invoice_content_3);
                break;
            case R.id.rb_invoice_type_6:
                invoiceContent = getResources().getString(R.string.invoice_content_4);
                break;
        }
    }
}
