/*
 * Shows the progress of the user's audit and offers the next action for its current stage. Each
 * time the screen resumes it asks the server for the audit step. disposeView maps the reply to one
 * of three stages, saves a local pass flag when the audit succeeded, and redraws the page through
 * setVisibilityByStep and setadata. The button then either reopens the data form or goes to the
 * main screen. When the reply's status is 1, a second request fetches store info and saves its
 * service value into the stored account.
 */
package cn.talsavia.qiyegou.user.audit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.manager.MaterialManager;
import cn.talsavia.qiyegou.user.manager.UserCentrManager;
import cn.talsavia.qiyegou.user.model.Account;
import cn.talsavia.qiyegou.user.model.AuditStepModle;
import cn.talsavia.qiyegou.user.model.UserCentreModle;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

//审核流程页面
public class AuditProgressActivity extends BasePurchaseActivity implements View.OnClickListener {
    /**
     * The three stage codes held in step; step starts at 0, so the page shows the waiting stage
     * until a reply arrives.
     */
    private final int STEP_WAIT = 0;       //待审核
    private final int STEP_FAIL = 1;       //审核失败
    private final int STEP_OK = 2;         //审核成功


    /**
     * Current stage, set only by disposeView and read by onClick, so the button acts on the last
     * reply received.
     */
    private int step;
    private TextView tv_state_title;//第一个Textview
    private TextView tv_satte_desc;
    private TextView tv_satte_title1;
    private TextView tv_satte_desc1;
    private TextView im_submit;
    private ImageView audit_image;   // 底部圆圈的图片
    private View audit_line;//上下竖线
    private UserCentrManager userCentrManager;
    private MyResponseHandler dataHandler;


    private MaterialManager manager;//web请求类
    private Account account;
    private Preferences preferences;
    private MyResponseHandler handler;//专门处理响应数据的类对象

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initView must run before IniteDta, because IniteDta draws the waiting stage into the
        // views that initView looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_process);
        initView();
        initHandler();
        // Loads the account before any reply can arrive, since disposeView writes into it on
        // success.
        IniteDta();
        manager = new MaterialManager();//web请求类
        userCentrManager = new UserCentrManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgress();//显示加载框
        // The request runs on every resume, so the page refreshes after the user comes back from
        // editing data; the progress shown here is closed by the handler's dialog.
        manager.getAuditStep(handler);//web请求
    }

    //初始化View
    private void initView() {
        ((TextView) get(R.id.title_name)).setText(R.string.approval_process);
        tv_state_title = (TextView) get(R.id.tv_state_title);
        tv_satte_desc = (TextView) get(R.id.tv_satte_desc);
        tv_satte_title1 = (TextView) get(R.id.tv_satte_title1);
        tv_satte_desc1 = (TextView) get(R.id.tv_satte_desc1);
        im_submit = (TextView) get(R.id.im_submit);
        audit_line = get(R.id.audit_line);
        audit_image = (ImageView) get(R.id.audit_image);
        get(R.id.im_submit).setOnClickListener(this);
    }

    //初始化数据
    private void IniteDta() {
        // Draws the waiting stage with a null reason as a placeholder until the server replies.
        setVisibilityByStep(step, null);
        preferences = Preferences.getPreferences();
        account = preferences.getAccount();
    }

    //点击事件
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.im_submit) {
            // The waiting and failed stages both reopen the data form in edit mode; only the
            // passed stage leaves for the main screen and closes this page.
            switch (step) {
                case STEP_WAIT:
                    startAuditDataActivity();
                    break;
                case STEP_FAIL:
                    startAuditDataActivity();
                    break;
                case STEP_OK:
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    break;
            }
        }
    }

    private void startAuditDataActivity() {
        Intent intent = new Intent(this, AuditDataActivity.class);
        intent.putExtra("isEdit", true);
        startActivity(intent);
    }

    //网络请求数据的失败成功
    private void initHandler() {
        handler = new MyResponseHandler<AuditStepModle>(this, dialog) {
            @Override
            public void onSuccess(AuditStepModle stepModle) {
                // A null reply leaves the page and step unchanged.
                if (stepModle != null) {
                    disposeView(stepModle);//处理接口返回来的数据
                    if (stepModle.status == 1) {
                        // The store info fetch depends only on status being 1, not on the step
                        // value, so a reply with step 0 and status 1 still triggers it.
                        userCentrManager.getStoreBaseInfoByNet(dataHandler);
                    }
                }
            }
        };
        dataHandler = new MyResponseHandler<UserCentreModle>(this, null) {
            @Override
            public void onSuccess(UserCentreModle userCentre) {
                if (userCentre != null) {
                    // Only a non-empty service value is written back; the account is read from
                    // Preferences again, changed and stored.
                    if (!StringUtils.isEmpty(userCentre.service)) {
                        Account account = Preferences.getPreferences().getAccount();
                        account.service = userCentre.service;
                        Preferences.getPreferences().setAccount(account);
                    }
                } else {
                    ToastUtils.makeTextShort(R.string.fail_get_store_info);
                }
            }
        };
    }

    //处理网络请求获取到的数据
    private void disposeView(AuditStepModle stepModle) {
        // Example: step 1 with status 0 gives STEP_FAIL and shows info as the reason; step 1 with
        // status 1 gives STEP_OK; step 0 gives STEP_WAIT whatever the status.
        if (stepModle.step == 0) {            //待审核
            step = STEP_WAIT;
        } else {
            if (stepModle.status == 0) {      //审核失败
                step = STEP_FAIL;
            } else {                         //审核成功
                step = STEP_OK;
                // Marks the account as passed and saves it, so other screens can read the result
                // without asking the server.
                account.dataStep = 2; //更改本地标识
                preferences.setAccount(account);
            }
        }
        setVisibilityByStep(step, stepModle.info);
    }

    //根据不同的请求结果，加载不同的页面
    private void setVisibilityByStep(int step, String reason) {
        switch (step) {
            case STEP_WAIT:
                setadata(R.mipmap.audit_submit_ok, R.color.line,
                        getString(R.string.data_submit_success), getString(R.string.we_can_audit_data_as_fast), getString(R.string.data_submit_success),
                        getString(R.string.audit_has_passed), getString(R.string.modified_data),
                        R.color.gray, R.color.main_purchase_color, R.color.main_text_color_purchase
                );
                break;
            case STEP_FAIL:
                // The failure reason is formatted into the description string; before the first
                // reply it is null.
                setadata(R.mipmap.audit_fail, R.color.line,
                        getString(R.string.data_audit_fail), getString(R.string.data_audit_fail_reason, reason), getString(R.string.data_audit_fail),
                        getString(R.string.submit_again), getString(R.string.submit_again),
                        R.color.main_text_color_purchase, R.color.main_text_color_purchase, R.color.main_text_color_purchase
                );
                break;
            case STEP_OK:
                setadata(R.mipmap.audit_succeed, R.color.main_purchase_color,
                        getString(R.string.audit_has_passed), getString(R.string.audit_success), getString(R.string.data_submit_success),
                        getString(R.string.audit_has_passed), getString(R.string.into_the_store_to_see),
                        R.color.main_purchase_color, R.color.main_purchase_color, R.color.main_purchase_color
                );
                break;
        }
    }

    /**
     * @param imageid     底部图片
     * @param colorId     竖线颜色
     * @param title       第一个框title
     * @param desc        第一个框description
     * @param title1      第二个框title
     * @param desc1       第二个框description
     * @param submit      按钮文字
     * @param colorTitle  title1颜色
     * @param colorTitle1 title2颜色
     * @param colorDesc1  description2颜色
     */
    private void setadata(@DrawableRes int imageid, @ColorRes int colorId, String title, String desc, String title1, String desc1, String submit, @ColorRes int colorTitle, @ColorRes int colorTitle1, @ColorRes int colorDesc1) {
        // Colour and drawable IDs are resolved through getResources here, so callers pass resource
        // IDs, not colour values.
        audit_image.setImageDrawable(getResources().getDrawable(imageid));
        audit_line.setBackgroundColor(getResources().getColor(colorId));
        tv_state_title.setText(title);
        tv_satte_desc.setText(desc);
        tv_satte_title1.setText(title1);
        tv_satte_desc1.setText(desc1);
        tv_state_title.setTextColor(getResources().getColor(colorTitle));
        tv_satte_title1.setTextColor(getResources().getColor(colorTitle1));
        tv_satte_desc1.setTextColor(getResources().getColor(colorDesc1));
        im_submit.setText(submit);
    }
}
