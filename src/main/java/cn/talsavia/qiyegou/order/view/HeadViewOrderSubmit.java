/*
 * Header block of the order-submit screen. It inflates its layout into itself, records the chosen
 * payment mode in mIsOnline and the delivery mode in mSendType, and passes delivery changes and
 * taps on the remark and invoice rows to one OnSendTypeChangeListener. The host pushes data in
 * through setDataToView, setSupplierInfo, setRemark and setInvoice, and reads the choice back
 * through getIsOnline and getSendType. Tapping the address row opens AddressManageActivity.
 */
package cn.talsavia.qiyegou.order.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.address.AddressManageActivity;
import cn.talsavia.qiyegou.address.model.Address;
import cn.talsavia.qiyegou.base.model.SupplierInfo;
import cn.talsavia.qiyegou.utils.StringUtils;

public class HeadViewOrderSubmit extends LinearLayout {


    RadioGroup group_pay_type;
    RadioGroup group_send_type;
    View view;

    public HeadViewOrderSubmit(Context context) {
        super(context);
        init(context);

    }


    public HeadViewOrderSubmit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeadViewOrderSubmit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 是否在线支付
     */
    boolean mIsOnline = true;
    /**
     * 配送方式
     */
    int mSendType = 1;
    /**
     * 供应商信息
     */
    SupplierInfo mSupplierInfo;

    RadioGroup button_offline_pay;
RelativeLayout rl_address_info;
    /**
     * Listeners are attached before the two default buttons are checked, so checking them runs the
     * listeners and sets both fields. changeListener is still null during construction, so no
     * onSendTypeChange reaches the host from this first check.
     */
    private void init(final Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.head_submit_order, this);
        group_pay_type = (RadioGroup) view.findViewById(R.id.group_pay_type);
        group_send_type = (RadioGroup) view.findViewById(R.id.group_send_type);

        group_pay_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than these two buttons leaves mIsOnline as it was.
                if (checkedId == R.id.button_online_pay) {
                    //在线支付
                    mIsOnline = true;
                }
                if (checkedId == R.id.button_offline_pay) {
                    //货到付款
                    mIsOnline = false;
                }
            }
        });
        rl_address_info=(RelativeLayout) view.findViewById(R.id.rl_address_info);
        rl_address_info.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddressManageActivity.class);
                // No result is read back here. The shown address changes only when the host calls
                // setDataToView.
                intent.putExtra("isSel", true);
                context.startActivity(intent);
            }
        });
        group_send_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than door delivery maps to 2, including the id a cleared group
                // reports.
                if (checkedId == R.id.button_send_todoor) {
                    //送货上门
                    mSendType = 1;
                } else {
                    //自己配送
                    mSendType = 2;
                }

                if (changeListener != null) {
                    changeListener.onSendTypeChange(mSendType);
                }
            }
        });
        view.findViewById(R.id.im_remark).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onClickRemark();
                }
            }
        });
        view.findViewById(R.id.ll_invoice).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onClickInvoice();
                }
            }
        });
        ((RadioButton) view.findViewById(R.id.button_online_pay)).setChecked(true);
        ((RadioButton) view.findViewById(R.id.button_send_todoor)).setChecked(true);


    }

    /**
     * 设置默认地址
     */
    public void setDataToView(Address mAddress) {
        // An address that is null or has an empty id counts as absent. The hint is shown, and the
        // name, phone and address views keep their earlier text. Address and detailed address are
        // joined with no separator.
        if (mAddress != null && !TextUtils.isEmpty(mAddress.getId())) {
            view.findViewById(R.id.tv_hint).setVisibility(GONE);
            setTextToView(R.id.order_name, "收货人：" + mAddress.getName());
            setTextToView(R.id.order_tel, mAddress.getMobi());
            setTextToView(R.id.order_address, "收货地址：" + mAddress.getAddress() + mAddress.getDetailed_address());
        } else {
            view.findViewById(R.id.tv_hint).setVisibility(VISIBLE);
        }
    }

    public void setSupplierInfo(SupplierInfo supplierInfo) {
        this.mSupplierInfo = supplierInfo;

        // Reapplies the delivery rules each time a supplier is set.
        setSendTypeGone();
    }


    public void setRemark(String remark) {
        // An empty remark leaves the earlier text in place, so this method cannot clear the
        // remark.
        if (!StringUtils.isEmpty(remark)) {
            ((TextView) view.findViewById(R.id.im_remark)).setText(getContext().getString(R.string.order_note, remark));
        }
    }

    /**
     * As with setRemark, an empty invoice does not overwrite the text already shown.
     */
    public void setInvoice(String invoice) {
        if (!StringUtils.isEmpty(invoice)) {
            ((TextView) view.findViewById(R.id.tv_invoice)).setText(invoice);
        }
    }

    /**
     * 设置配送方式
     */
    private void setSendTypeGone() {
        // send_type 1 hides self-delivery and leaves door delivery, which init checked. send_type
        // 2 checks self-delivery and hides door delivery. Any other value leaves both buttons
        // visible. Nothing here makes a hidden button visible again, so a later supplier keeps the
        // earlier hiding.
        if (mSupplierInfo != null) {
            switch (mSupplierInfo.send_type) {
                case 1:

                    view.findViewById(R.id.button_send_diy).setVisibility(GONE);
                    break;
                case 2:
                    ((RadioButton) view.findViewById(R.id.button_send_diy)).setChecked(true);
                    view.findViewById(R.id.button_send_todoor).setVisibility(GONE);
                    // If the button was not checked before, setChecked has already run the group
                    // listener, so the host may get onSendTypeChange(2) twice. This explicit call
                    // also covers the case where the button was already checked.
                    mSendType = 2;
                    if (changeListener != null) {
                        changeListener.onSendTypeChange(mSendType);
                    }
                    break;
            }
        }
    }

    /**
     * True unless the offline-pay button was checked last.
     */
    public boolean getIsOnline() {
        return mIsOnline;
    }

    /**
     * 1 for door delivery, 2 for self-delivery, matching the group listener.
     */
    public int getSendType() {
        return mSendType;
    }


    private void setTextToView(int res, String name) {
        ((TextView) view.findViewById(res)).setText(name);
    }


    /**
     * Only one listener is held. A later set replaces it, and while it is null the events are
     * dropped.
     */
    OnSendTypeChangeListener changeListener;

    public void setOnSendTypeChangeListener(OnSendTypeChangeListener l) {
        changeListener = l;
    }


    public interface OnSendTypeChangeListener {
        public void onSendTypeChange(int sendType);

        public void onClickRemark();

        public void  onClickInvoice();
    }

}
