/*
 * Lets the user fill in one of two invoice forms, shown as tabs over a pager, and returns the
 * filled Invoice to the caller. onCreate shows progress, starts loading the saved invoice record
 * and looks up the views. When the record arrives, the handler disables the second tab if there is
 * no record or its getTin value is empty. It then calls initFragment, which builds the pages and
 * selects the tab stored in Preferences. Submit asks the selected tab's fragment for an Invoice
 * and, if one comes back, returns it under "data" with result code 1.
 */
package cn.talsavia.qiyegou.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.invoice.fagments.FragmentAdapter;
import cn.talsavia.qiyegou.invoice.fagments.FragmentInvoice1;
import cn.talsavia.qiyegou.invoice.fagments.FragmentInvoice2;
import cn.talsavia.qiyegou.invoice.manager.InvoiceAuditManager;
import cn.talsavia.qiyegou.invoice.model.Invoice;
import cn.talsavia.qiyegou.invoice.model.InvoiceAudit;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票资料提交
 */
public class InvoiceSubmitActivity extends BasePurchaseActivity implements View.OnClickListener {
    private TextView mTvInvoiceType1, mTvInvoiceType3, mTvSubmit;
    private MyViewPager mViewPager;
    /**
     * Pages in adapter order: fragment1 always, then fragment3 only when a record was loaded.
     */
    private List<Fragment> fgList = new ArrayList<>();
    private MyResponseHandler handler;
    private InvoiceAuditManager mManager;
    private FragmentInvoice1 fragment1;
    /**
     * Stays null when the record is null, which is also a case where its tab is disabled.
     */
    private FragmentInvoice2 fragment3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invoice_submit);
        showProgress();
        initHandler();
        mManager = new InvoiceAuditManager();
        mManager.getInvoiceAudit(handler);
        initView();

    }

    private void initHandler() {
        handler = new MyResponseHandler<InvoiceAudit>(this, dialog) {
            @Override
            public void onSuccess(InvoiceAudit invoiceAudit) {
            // The tab is disabled but initFragment still runs, so the first page is built whether
            // or not a record exists.
            if(invoiceAudit==null)mTvInvoiceType3.setEnabled(false);
            else if (TextUtils.isEmpty(invoiceAudit.getTin())) {
                    mTvInvoiceType3.setEnabled(false);
                }
                initFragment(invoiceAudit);
            }
        };
    }

    private void initFragment(InvoiceAudit invoiceAudit) {
        FragmentManager fm = getSupportFragmentManager();
        // false hides the phone and email rows in the first form; the phone extra from the
        // launching intent only pre-fills its phone field.
        fragment1 = FragmentInvoice1.newInstance(false, getIntent().getStringExtra("phone"));
        fgList.add(fragment1);
        if (invoiceAudit != null) {
            fragment3 = FragmentInvoice2.newInstance(invoiceAudit);
            fgList.add(fragment3);
        }
        // The adapter keeps fgList itself, not a copy.
        FragmentAdapter adapter = new FragmentAdapter(fm, fgList, null);
        mViewPager.setAdapter(adapter);
        Preferences preferences = Preferences.getPreferences();
        // The stored invoice type is both the page index and the tab to select. 0 selects the
        // paper tab, 2 selects the VAT tab, and any other value selects neither. Without a VAT
        // page, a stored 2 falls back to the paper tab.
        int invoiceType = preferences.getInvoiceType();
        if (invoiceType == 2 && fragment3 == null) {
            invoiceType = 0;
        }
        mViewPager.setCurrentItem(invoiceType);
        if (invoiceType == 0) {
            mTvInvoiceType1.setSelected(true);
        } else if (invoiceType == 2) {
            mTvInvoiceType3.setSelected(true);
        }
    }

    private void initView() {
        ((TextView) get(R.id.title_name)).setText(R.string.invoice_message);
        ((TextView) get(R.id.title_operator)).setText(R.string.invoice_notice);
        get(R.id.title_back).setOnClickListener(this);
        get(R.id.title_operator).setOnClickListener(this);
        mViewPager = (MyViewPager) get(R.id.mvp);
        mTvInvoiceType1 = (TextView) get(R.id.tv_invoice_type_1);
        mTvInvoiceType1.setOnClickListener(this);
        mTvInvoiceType3 = (TextView) get(R.id.tv_invoice_type_3);
        mTvInvoiceType3.setOnClickListener(this);
        mTvSubmit = (TextView) get(R.id.tv_submit);
        mTvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_operator:
                new DialogUtils(this, R.string.invoice_notice, R.string.invoice_notice_hint, "我知道了");
                break;
            // Tabs are kept exclusive by hand: each click selects one, clears the other and jumps
            // to its page without animation.
            case R.id.tv_invoice_type_1:
                mTvInvoiceType1.setSelected(true);
                mTvInvoiceType3.setSelected(false);
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.tv_invoice_type_3:
                mTvInvoiceType1.setSelected(false);
                mTvInvoiceType3.setSelected(true);
                mViewPager.setCurrentItem(2, false);
                break;
            // type is the text stored on the Invoice. The checks run in order, so the second tab's
            // overrides the first's. If neither tab is selected, the empty new Invoice is returned
            // with type "".
            case R.id.tv_submit:
                String type = "";
                Invoice invoice = new Invoice();
                if (mTvInvoiceType1.isSelected()) {
                    type = "纸质";
                    invoice = fragment1.submit();
                }
                if (mTvInvoiceType3.isSelected()) {
                    type = "增值税";
                    invoice = fragment3.submit();
                }
                // FragmentInvoice1.submit returns null after showing a toast, so a null invoice
                // leaves the screen open for correction.
                if (invoice != null) {
                    invoice.setInvtype(type);
                    Intent intent = new Intent();
                    // putExtra only accepts this because Invoice is Parcelable or Serializable;
                    // "data" is the key the caller reads.
                    intent.putExtra("data", invoice);
                    setResult(1, intent);
                    finish();
                }
                break;
        }
    }

}
