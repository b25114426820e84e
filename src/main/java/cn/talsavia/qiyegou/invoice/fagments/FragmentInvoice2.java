/*
 * Shows a company's stored invoice-tax details read-only and collects the recipient's name, phone,
 * region and street address for mailing an invoice. newInstance puts an InvoiceAudit into the
 * fragment arguments, and init reads it back and fills the summary text. init also wires the
 * region field to a bottom address picker and prefills the inputs from Preferences when the saved
 * invoice type is 2. The picker callbacks write the chosen region into the region field. The host
 * then calls submit, which validates the inputs and returns an Invoice, or null if a check fails.
 */
package cn.talsavia.qiyegou.invoice.fagments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.invoice.model.Invoice;
import cn.talsavia.qiyegou.invoice.model.InvoiceAudit;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;

/**
 * Acts as its own listener for the picker's selection and close events, so init and both callbacks
 * share the single dialog field.
 */
public class FragmentInvoice2 extends BaseFragment implements OnAddressSelectedListener, AddressSelector.OnDialogCloseListener {

    @BindView(R.id.tv_invoice_audit)
    TextView mTvInvoiceAudit;
    @BindView(R.id.et_invoice_name)
    EditText mEtInvoiceName;
    @BindView(R.id.et_invoice_phone)
    EditText mEtInvoicePhone;
    @BindView(R.id.et_invoice_region)
    TextView mTvInvoiceRegion;
    @BindView(R.id.et_invoice_address)
    EditText mEtInvoiceAddress;

    /**
     * Created in init, so init must run before the region field can be tapped or any callback can
     * dismiss it.
     */
    BottomDialog dialog;
    InvoiceAudit invoiceAudit;

    /**
     * Stores the audit under the "data" key that init reads back, so fragments should be built
     * here rather than through the bare constructor.
     */
    public static FragmentInvoice2 newInstance(InvoiceAudit invoiceAudit) {
        FragmentInvoice2 fragmentInvoice2 = new FragmentInvoice2();
        Bundle b = new Bundle();
        b.putSerializable("data", invoiceAudit);
        fragmentInvoice2.setArguments(b);
        return fragmentInvoice2;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_invoice_2;
    }

    @Override
    protected void init() {
        dialog = new BottomDialog(getAct());
        dialog.setOnAddressSelectedListener(this);
        dialog.setDialogDismisListener(this);
        mTvInvoiceRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.show();
            }
        });

        // The cast reads what newInstance stored, and the getters on the next lines assume it is
        // present.
        invoiceAudit = (InvoiceAudit) getArguments().getSerializable("data");
        mTvInvoiceAudit.setText("单位名称：" + invoiceAudit.getUnitname() + "\n纳税人识别码：" + invoiceAudit.getTin()
                + "\n注册地址：" + invoiceAudit.getRaddress() + "\n注册电话：" + invoiceAudit.getMobi()
                + "\n开户银行：" + invoiceAudit.getBankod() + "\n银行账号：" + invoiceAudit.getBankac());

        Preferences pres = Preferences.getPreferences();
        // Prefill happens only when the stored type equals 2; otherwise the inputs start empty.
        if (pres.getInvoiceType() == 2) {
            mEtInvoiceName.setText(pres.getInvoiceName());
            mEtInvoicePhone.setText(pres.getInvoiceMob());
            mEtInvoiceAddress.setText(pres.getInvoiceAddress());
            mTvInvoiceRegion.setText(pres.getInvoiceRegion());

        }


    }


    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {

        dialog.dismiss();
            // A null part adds nothing, so a pick with a province and city but no county or street
            // gives just those two names joined with no separator.
            String address = (province == null ? "" : province.name)
                    + (city == null ? "" : city.name)
                    + (county == null ? "" : county.name)
                    + (street == null ? "" : street.name);

            mTvInvoiceRegion.setText(address);
            if (dialog != null) {
                dialog.dismiss();
            }
        
    }

    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns null when any check fails, so callers must null-check the result before use.
     */
    public Invoice submit() {

        Invoice invoice = null;

        String uName = mEtInvoiceName.getText().toString();
        String uPhone = mEtInvoicePhone.getText().toString();
        String uAddress = mEtInvoiceAddress.getText().toString();
        String uSelectedRegion = mTvInvoiceRegion.getText().toString();
        // Checks run in the order name, phone, region, address, and only the first empty one is
        // toasted; a field of spaces counts as filled because TextUtils.isEmpty tests length only.
        if (TextUtils.isEmpty(uName)) {
            ToastUtils.makeTextShort("请填写收票人姓名！");
        } else if (TextUtils.isEmpty(uPhone)) {
            ToastUtils.makeTextShort("请填写收票人手机！");
        } else if (TextUtils.isEmpty(uSelectedRegion)) {
            ToastUtils.makeTextShort("请选择所在地区！");
        } else if (TextUtils.isEmpty(uAddress)) {
            ToastUtils.makeTextShort("请填写详细地址！");
        } else {
             invoice = new Invoice();

            invoice.setInvcontent("明细");
            // The invoice heading comes from the audit's unit name, not from user input.
            invoice.setInvhead(invoiceAudit.getUnitname());

            invoice.setReceviename(uName);
            invoice.setReceviemobi(uPhone);

            invoice.setAddress(uAddress);
            invoice.setRegion(uSelectedRegion);
            // Joins region and street with no separator, so region "AB" and address "12 C" give
            // "AB12 C"; region and address are also stored separately.
            invoice.setRecevieaddress(uSelectedRegion + uAddress);

        }

        return invoice;
    }



}
