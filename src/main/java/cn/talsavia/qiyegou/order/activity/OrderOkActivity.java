/*
 * Shows the result after an order is submitted or paid, driven by the "code", "orderId" and
 * "money" intent extras. setPayResult maps the code to a title, note, description, image and
 * return-button label; both success codes also post "refreshOrderList". In parallel, the company
 * bank details for the order are fetched, and that block is shown only when a bank name comes
 * back. One button opens the order details. The other reopens payment for negative codes, or just
 * closes for the rest.
 */
package cn.talsavia.qiyegou.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.order.manager.OrderPurchaseManager;
import cn.talsavia.qiyegou.order.model.CompanyInfo;
import cn.talsavia.qiyegou.view.LineTextView;

import org.simple.eventbus.EventBus;

public class OrderOkActivity extends BasePurchaseActivity {

    /**
     * Negative codes mean payment did not complete; the return button checks resultCode < 0 to
     * offer paying again.
     */
    public static final int PAY_CANCEL = -2;
    public static final int PAY_FAIL = -1;
    public static final int PAY_SUCCEED = 0;
    public static final int SUBMIT_SUCCEED = 1;
    String orderId, money;
    int resultCode;
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.submit_image)
    ImageView mSubmitImage;
    @BindView(R.id.submit_success_note)
    TextView mSubmitSuccessNote;
    @BindView(R.id.submit_success_desc)
    TextView mSubmitSuccessDesc;
    @BindView(R.id.button_look_orderinfo)
    TextView mButtonLookOrderinfo;
    @BindView(R.id.button_return)
    TextView mButtonReturn;

    @BindView(R.id.ll_company_info)
    LinearLayout mLlCompanyInfo;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_account_number)
    TextView mTvAccountNumber;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.ltv_company)
    LineTextView mLtvCompany;
    @BindView(R.id.ltv_account_number)
    LineTextView mLtvAccountNumber;
    @BindView(R.id.ltv_bank)
    LineTextView mLtvBank;
    @BindView(R.id.ltv_order_id)
    LineTextView mLtvOrderId;
    @BindView(R.id.ltv_introduce)
    LineTextView mLtvIntroduce;

    private MyResponseHandler mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_ok);
        // Must follow setContentView and precede any use of the @BindView fields, which
        // OrderOkActivity_ViewBinding fills from the window.
        ButterKnife.bind(this);

        // A missing extra defaults to 0, which is PAY_SUCCEED.
        resultCode = getIntent().getIntExtra("code", 0);
        orderId = getIntent().getStringExtra("orderId");
        money = getIntent().getStringExtra("money");

        // Static labels for the LineTextView captions that sit beside the bank detail values.
        mLtvCompany.setText("户名");
        mLtvAccountNumber.setText("账号");
        mLtvBank.setText("开户行");
        mLtvOrderId.setText("订单号");
        mLtvIntroduce.setText("说明");

        setPayResult(resultCode);

        mButtonLookOrderinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderOkActivity.this, OrderInfoPurchaseActivity.class);
                intent.putExtra("id", orderId);
                startActivity(intent);
                // Finishing here means back from the details screen does not return to this result
                // page.
                finish();
            }
        });
        mButtonReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, code -1 reopens OrderPayActivity with the same orderId and money
                // before closing; codes 0 and 1 just close.
                if (resultCode < 0) {
                    Intent intent = new Intent(OrderOkActivity.this, OrderPayActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("money", money);
                    startActivity(intent);
                }
                finish();
            }
        });
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // mCallBack must be built before the fetch below, since the fetch is handed this handler.
        initHandler();
        showProgress();
        new OrderPurchaseManager().getCompanyInfo(orderId, mCallBack);
    }

    private void initHandler() {
        mCallBack = new MyResponseHandler<CompanyInfo>(this, dialog) {

            @Override
            public void onSuccess(CompanyInfo info) {
                // The block appears only when a bank name is present; a null or empty bank hides
                // every field, even if the name or account is set.
                if (info != null && !TextUtils.isEmpty(info.getBank())) {
                    mLlCompanyInfo.setVisibility(View.VISIBLE);
                    mTvCompany.setText(info.getName());
                    mTvAccountNumber.setText(info.getCode());
                    mTvBank.setText(info.getBank());
                    mTvOrderId.setText(info.getOrder_code());
                    mTvIntroduce.setText(info.getIntroduce());
                } else {
                    mLlCompanyInfo.setVisibility(View.GONE);
                }
            }
        };
    }

    private void setPayResult(int resultCode) {
        // Holds title, note and description in that order; for a code outside the four cases, all
        // three stay null and the success image remains.
        String[] content = new String[3];
        int imgRes = R.drawable.chenggong;
        switch (resultCode) {
            case PAY_CANCEL:
                content[0] = getString(R.string.wechat_pay_cancel_title);
                content[1] = getString(R.string.wechat_pay_cancel_note);
                content[2] = getString(R.string.wechat_pay_cancel_description);
                imgRes = R.drawable.fail;
                mButtonReturn.setText("重新付款");
                break;
            case PAY_FAIL:
                content[0] = getString(R.string.wechat_pay_fail_title);
                content[1] = getString(R.string.wechat_pay_fail_note);
                content[2] = getString(R.string.wechat_pay_fail_description);
                imgRes = R.drawable.fail;
                mButtonReturn.setText("重新付款");
                break;
            case PAY_SUCCEED:
                content[0] = getString(R.string.wechat_pay_ok_title);
                content[1] = getString(R.string.wechat_pay_ok_note);
                content[2] = getString(R.string.wechat_pay_ok_description);
                mButtonReturn.setText("返回");
                // Both success cases post "01" under the "refreshOrderList" tag for the order list
                // to refresh.
                EventBus.getDefault().post("01", "refreshOrderList");
                break;
            case SUBMIT_SUCCEED:
                content[0] = "订单提交成功";
                content[1] = "提交成功";
                content[2] = "请您在下单后7天内完成支付，如果还未支付并到账，系统将自动取消订单。";
                mButtonReturn.setText("返回");
                EventBus.getDefault().post("01", "refreshOrderList");
                break;
        }
        mTitleName.setText(content[0]);
        mSubmitSuccessNote.setText(content[1]);
        mSubmitSuccessDesc.setText(content[2]);
        mSubmitImage.setImageResource(imgRes);
    }
}
