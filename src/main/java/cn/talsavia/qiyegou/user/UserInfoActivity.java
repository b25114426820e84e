/*
 * Shows and edits the enterprise profile: avatar, shop name, and links to addresses, invoice
 * review and password change. The profile normally arrives as the Serializable "userInfo" extra
 * sent by UserHomeFragment; when it is absent, infoHandler fetches it and then calls setUserInfo.
 * A new name comes back from SetNumberTextActivity under request 0x0a (10). It is shown at once
 * and sent through updateShopInfo, whose handler only shows a success message. A password-change
 * result of 1 closes this screen.
 */
package cn.talsavia.qiyegou.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.address.AddressManageActivity;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.invoice.activity.InvoiceAuditActivity;
import cn.talsavia.qiyegou.user.login.ChangePasswordActivity;
import cn.talsavia.qiyegou.user.manager.HttpImple;
import cn.talsavia.qiyegou.user.model.UserInfo;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class UserInfoActivity extends BasePurchaseActivity {

    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.user_icon)
    QMUIRadiusImageView mUserIcon;
    @BindView(R.id.im_user_shop_name)
    TextView mImUserShopName;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.tv_address_manage)
    TextView mTvAddressManage;
    @BindView(R.id.tv_invoice_audit)
    TextView mTvInvoiceAudit;
    @BindView(R.id.im_change_password)
    TextView mTvChangePassword;
    /**
     * Both handlers pass the base class's dialog, unlike the fragment's handlers, which pass null.
     */
    private MyResponseHandler infoHandler, updateHandler;

    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initHandler();
        initView();
        // Uses the profile passed in when present, so the screen avoids a second request; only
        // when the extra is missing does it ask the server.
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        if (userInfo == null)
            HttpImple.getHttpImple().getShopInfo(infoHandler);
        else
            setUserInfo();
    }

    /**
     * Loads avatar and name; a null profile leaves the views untouched.
     */
    private void setUserInfo() {
        if (userInfo != null) {
            GlideUtils.loadImageView2(this, userInfo.logo, mUserIcon);
            mImUserShopName.setText(userInfo.name);
        }

    }

    private void initView() {
        mTitleName.setText("企业信息");
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvAddressManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserInfoActivity.this, AddressManageActivity.class);
                startActivity(intent);
            }
        });


        // Opens the text editor in mode 0, seeded with the name currently shown; request code 0x0a
        // is matched as 10 in onActivityResult.
        mLlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, SetNumberTextActivity.class);
                intent.putExtra(SetNumberTextActivity.TYPE, 0);
                intent.putExtra("data", mImUserShopName.getText().toString());
                startActivityForResult(intent, 0x0a);
            }
        });

        mTvInvoiceAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, InvoiceAuditActivity.class);
                startActivity(intent);
            }
        });

        mTvChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 0x8d (141) is checked in onActivityResult; a result of 1 finishes this
                // activity.
                startActivityForResult(new Intent(UserInfoActivity.this, ChangePasswordActivity.class), 0x8d);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Name edit: request 10 equals 0x0a. The new name is read from the extra keyed by
        // SetNumberTextActivity.TYPE.
        if (requestCode == 10 && resultCode == 1) {
            String mName = data.getStringExtra(SetNumberTextActivity.TYPE);
            if (StringUtils.isEmpty(mName))
                ToastUtils.makeTextShort("请输入有效名称");
            else {
                mImUserShopName.setText(mName);
                // The name is the third argument; the unused fields are sent as empty strings
                // rather than null. userInfo itself is not updated.
                HttpImple.getHttpImple().updateShopInfo(null, "", mName, "", "", updateHandler);
            }
        }
        if (requestCode == 0x8d && resultCode == 1)
            finish();
    }

    private void initHandler() {
        // Fetched profile replaces userInfo and is drawn immediately.
        infoHandler = new MyResponseHandler<UserInfo>(this, dialog) {
            @Override
            public void onSuccess(UserInfo response) {
                userInfo = response;
                setUserInfo();
            }
        };

        updateHandler = new MyResponseHandler<String>(this, dialog) {
            @Override
            public void onSuccess(String response) {
                ToastUtils.makeTextShort(R.string.succeed_setting);
            }
        };
    }


}
