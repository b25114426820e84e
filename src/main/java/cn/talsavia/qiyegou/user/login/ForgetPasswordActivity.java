/*
 * Resets a forgotten password using a phone number and an SMS code. The phone field is prefilled
 * from the saved account name, and focus moves to the code field once the phone holds 11
 * characters. Requesting a code starts a 120-second countdown on the code button. Submitting
 * validates the four fields through RegisterManager and sends the reset via HttpImple. A
 * successful reset saves the phone as the account name and closes the screen, and onDestroy
 * cancels any running countdown.
 */
package cn.talsavia.qiyegou.user.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.manager.HttpImple;
import cn.talsavia.qiyegou.user.manager.RegisterManager;
import cn.talsavia.qiyegou.user.manager.SmsCodeManager;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.CountDownTimerUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

/**
 * 重置密码
 */

public class ForgetPasswordActivity extends BasePurchaseActivity implements View.OnClickListener{

    private EditText edt_phone;
    private EditText edt_id;
    private EditText edt_password;
    private EditText confirm_password;
    private TextView tx_get_id;
    private TextView im_forget_pwd;
    /**
     * Set only after a code is sent successfully and null until then, which onDestroy checks
     * before cancelling.
     */
    private CountDownTimerUtils mDownTimerUtils;
    /**
     * The same object as this; the countdown callbacks use it to check whether the screen is
     * finishing.
     */
    private ForgetPasswordActivity activity;
    private MyResponseHandler codeHandler;
    private MyResponseHandler resetHandler;
    private RegisterManager manager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_forget_password);
        activity = this;
        manager = new RegisterManager(this);
        // initHandler may run before initView because the handlers only read the views later, when
        // their callbacks fire.
        initHandler();
        initView();

        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A trimmed length of 11 is taken as a complete phone number; shorter or longer
                // input leaves focus where it is.
                if (s.toString().trim().length() == 11){
                    edt_id.requestFocus();
                    edt_id.setFocusable(true);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fills the saved account name into an empty phone field only, so a number typed before
        // leaving the screen stays. Nothing changes when no name is saved.
        String tel = Preferences.getPreferences().getAccountName();
        if (!StringUtils.isEmpty(tel) && StringUtils.isEmpty(edt_phone.getText().toString())) {
            edt_phone.setText(tel);
        }
    }


    private void initView() {
        ((TextView)findViewById(R.id.title_name)).setText(getResources().getString(R.string.miss_password));

        edt_phone = (EditText) findViewById(R.id.edt_phone);
        edt_id = (EditText) findViewById(R.id.edt_id);
        edt_password = (EditText) findViewById(R.id.edt_password);
        confirm_password = (EditText) findViewById(R.id.confirm_password);
        tx_get_id = (TextView) findViewById(R.id.tx_get_id);
        im_forget_pwd = (TextView) findViewById(R.id.im_forget_pwd);

        findViewById(R.id.title_back).setOnClickListener(this);
        tx_get_id.setOnClickListener(this);
        im_forget_pwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.title_back) {
            finish();
        } else if (i == R.id.tx_get_id) {
            // The phone text is passed without checks, and no progress is shown for this request.
            new SmsCodeManager().getSmsCode(edt_phone.getText().toString().trim(), SmsCodeManager.SMS_TYPE_MERCHANT_PASSWORD, codeHandler);
        } else if (i == R.id.im_forget_pwd) {
            String tel = edt_phone.getText().toString().trim();
            String code = edt_id.getText().toString().trim();
            String password = edt_password.getText().toString().trim();
            String password_again = confirm_password.getText().toString().trim();
            // A true return means the inputs passed RegisterManager's checks; otherwise nothing is
            // sent.
            if (manager.isHasEmptyDta(tel,code,password,password_again)){
                showProgress();
                HttpImple.getHttpImple().forgetPassword(tel,code,password,resetHandler);
            }
        }
    }

    private void initHandler() {
        // Built with a null dialog, since a code request is not preceded by showProgress.
        codeHandler = new MyResponseHandler<String>(this, null) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.makeTextShort(R.string.send_ok_sms_code);
                // Counts down 120000 ms in 1000 ms steps, so the button shows the remaining whole
                // seconds; for example, 119500 ms left shows 119 followed by the seconds label.
                mDownTimerUtils = CountDownTimerUtils.getCountDownTimer()
                        .setMillisInFuture(120000)
                        .setCountDownInterval(1000)
                        .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                            @Override
                            public void onTick(long pMillisUntilFinished) {
                                // Avoids touching the views once the activity is finishing,
                                // because the timer can still tick then.
                                if (!activity.isFinishing()){
                                    tx_get_id.setClickable(false);
                                    tx_get_id.setText(pMillisUntilFinished / 1000 + activity.getResources().getString(R.string.second));
                                }
                            }
                        }).setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                            @Override
                            public void onFinish() {
                                if (!activity.isFinishing()){
                                    tx_get_id.setText(activity.getResources().getString(R.string.get_id_again));
                                    // The button becomes clickable again only here, so a new code
                                    // can be requested only after the full countdown.
                                    tx_get_id.setClickable(true);
                                }
                            }
                        });
                mDownTimerUtils.start();
            }
        };
        resetHandler = new MyResponseHandler<String>(this,dialog) {
            @Override
            public void onSuccess(String s) {

                ToastUtils.makeTextShort(R.string.succeed_setagain_password);
                // Saved so that the login screen's onResume fills this number into its phone
                // field.
                Preferences.getPreferences().setAccountName(edt_phone.getText().toString().trim());
                // Finishes without setting a result, so the login screen receives a cancelled
                // result and stays open.
                finish();
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the screen is gone.
        if (mDownTimerUtils != null) {
            mDownTimerUtils.cancel();
        }
    }
}
