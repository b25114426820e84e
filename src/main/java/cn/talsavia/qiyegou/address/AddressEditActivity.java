/*
 * Lets the user create a new delivery address, or edit or delete an existing one, depending on the
 * intent flag isAdd. In edit mode the passed Address fills the form. In both modes one Address
 * object collects changes from the form fields, the default checkbox and the location picker, then
 * goes to AddressManage. The location comes back from RequestLocationActivity under request code
 * 21. Add, update and delete all report to one response handler, which shows a toast and closes
 * the screen on success.
 */
package cn.talsavia.qiyegou.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.address.manage.AddressManage;
import cn.talsavia.qiyegou.address.model.Address;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.user.audit.RequestLocationActivity;
import cn.talsavia.qiyegou.user.model.Location;
import cn.talsavia.qiyegou.utils.GsonUtil;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.view.myCustomView.SmoothCheckBox;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

public class AddressEditActivity extends BasePurchaseActivity implements View.OnClickListener {

    @BindView(R.id.cb_isSel)
    SmoothCheckBox mCbIsSel;
    @BindView(R.id.tv_del_address)
    TextView mTvDelAddress;
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_operator)
    TextView mTitleOperator;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.ll_sel_address)
    LinearLayout mLlSelAddress;
    @BindView(R.id.ll_address_default)
    LinearLayout mLlAddressDefault;
    /**
     * Read from the intent in initView. It chooses addAddress or updateAddress in complete, and
     * only edit mode makes the delete button visible.
     */
    private boolean isAdd = false;

    private AddressManage mManage;
    /**
     * Starts empty for add mode. Edit mode replaces it with the intent's Address, so every later
     * setter writes into the record that will be sent.
     */
    private Address mAddress = new Address();
    /**
     * Shared by the add, update and delete requests; built in initHandler.
     */
    private MyResponseHandler updateHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        // Binding must come before initView, which reads and wires the bound views.
        ButterKnife.bind(this);
        mManage = new AddressManage();

        initView();
        initHandler();

    }

    private void initView() {

        // A missing isAdd extra counts as false, which selects edit mode.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        if (isAdd) {
            mTitleName.setText("地址添加");
        } else {
            mTitleName.setText("地址编辑");

            // Edit mode needs the caller to put a Serializable Address under the key data; its
            // fields prefill the form.
            mAddress = (Address) getIntent().getSerializableExtra("data");

            mEditName.setText(mAddress.getName());
            mEditPhone.setText(mAddress.getMobi());
            mTvAddress.setText(mAddress.getAddress());
            mEtAddress.setText(mAddress.getDetailed_address());
            // An address already marked default (is_default 1) hides the row that holds the
            // default option.
            if (mAddress.getIs_default() == 1){
                mLlAddressDefault.setVisibility(View.GONE);
            }

            // The checked state is set before the listener below is registered, and mAddress
            // already holds the matching value.
            mCbIsSel.setChecked(mAddress.getIs_default() == 1);
            mTvDelAddress.setVisibility(View.VISIBLE);



        }
        mTitleOperator.setText("完成");
        mTitleBack.setOnClickListener(this);
        mLlSelAddress.setOnClickListener(this);
        mTitleOperator.setOnClickListener(this);
        mTvDelAddress.setOnClickListener(this);
        mCbIsSel.setOnClickListener(this);
        // Keeps mAddress.is_default in step with the box: checked gives 1, unchecked gives 0, and
        // that value is sent by complete.
        mCbIsSel.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    mAddress.setIs_default(1);
                } else {
                    mAddress.setIs_default(0);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_operator:
                complete();
                break;
            case R.id.ll_sel_address:
                // Request code 21 must match the check in onActivityResult.
                startActivityForResult(new Intent(this, RequestLocationActivity.class), 21);
                break;
            case R.id.tv_del_address:
                new DialogUtils(this, "是否删除此收货地址？")
                        .setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                showProgress();
                                // Delete uses updateHandler too, so a successful delete also shows
                                // the toast and finishes.
                                mManage.delAddress(mAddress.getId(), updateHandler);
                            }
                        });
                break;
            case R.id.cb_isSel:
                // Each click toggles the box itself, passing true as the second argument.
                mCbIsSel.setChecked(!mCbIsSel.isChecked(), true);
                break;

        }
    }

    /**
     * Checks name, phone and chosen address in that order. The first empty one shows a toast and
     * returns before any request is made. The detailed address may be empty. The trimmed values
     * are then copied into mAddress, the progress indicator is shown, and isAdd picks add or
     * update.
     */
    private void complete() {
        String name = mEditName.getText().toString().trim();
        String phone = mEditPhone.getText().toString().trim();
        String address = mTvAddress.getText().toString().trim();
        String address_ = mEtAddress.getText().toString().trim();

        if (TextUtils.isEmpty(name)){
            ToastUtils.makeTextShort("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            ToastUtils.makeTextShort("请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(address)){
            ToastUtils.makeTextShort("请选择收货地址");
            return;
        }
        mAddress.setName(name);
        mAddress.setMobi(phone);
        mAddress.setAddress(address);
        mAddress.setDetailed_address(address_);

        showProgress();
        if (isAdd) {
            mManage.addAddress(mAddress, updateHandler);
        } else {
            mManage.updateAddress(mAddress, updateHandler);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 21 that carries data is handled, so cancelling the
        // picker leaves the form as it was.
        if (requestCode == 21 && resultCode == Activity.RESULT_OK && data != null) {
            String loca = data.getStringExtra("location");
            // The picked location arrives as JSON under the key location. Its address text fills
            // tv_address, which complete later requires to be non-empty.
            Location location = GsonUtil.fromJson(loca, Location.class);
            mTvAddress.setText(location.getAddress());

            // Coordinates are stored on mAddress as their String.valueOf text, along with the
            // city, city code, province and province code.
            mAddress.setLon(String.valueOf(location.getLongitude()));
            mAddress.setLat(String.valueOf(location.getLatitude()));
            mAddress.setCity(location.getCity());
            mAddress.setCitycode(location.getCitycode());
            mAddress.setProvince(location.getProvince());
            mAddress.setProvince_adcode(location.getProvince_adcode());

        }
    }

    private void initHandler() {
        updateHandler = new MyResponseHandler<String>(this, dialog) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.makeTextShort("操作成功！");
                finish();
            }


        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard through the name field whenever the screen pauses.
        QMUIKeyboardHelper.hideKeyboard(mEditName);
    }
}
