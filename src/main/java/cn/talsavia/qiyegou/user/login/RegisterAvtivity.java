/*
 * Registers a new account with a phone number, SMS code and password. onCreate wires the views and
 * handlers, then asks for location permission. Once permission is granted, a single high-accuracy
 * location fix is requested, and a successful result is kept for the registration request. The
 * code button starts a 120-second countdown after a code is sent. The register button validates
 * the four fields through RegisterManager and sends them with the push registration id and the
 * last location. A successful registration saves the account, returns RESULT_CODE_REGISTER_OK so
 * the login screen closes too, and finishes.
 */
package cn.talsavia.qiyegou.user.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.WebViewActivity;
import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.manager.HttpImple;
import cn.talsavia.qiyegou.user.manager.LoginManager;
import cn.talsavia.qiyegou.user.manager.RegisterManager;
import cn.talsavia.qiyegou.user.manager.SmsCodeManager;
import cn.talsavia.qiyegou.user.model.Account;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.CountDownTimerUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.permission.PermissionUtil;
import cn.talsavia.qiyegou.utils.permission.RxPermissions;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 注册
 */

public class RegisterAvtivity extends BasePurchaseActivity implements View.OnClickListener{

    private EditText edt_phone;
    private EditText edt_id;
    private EditText edt_password;
    private EditText confirm_password;
    private TextView tx_get_id;
    private TextView im_register;
    /**
     * Created only when location permission is granted; it stays null otherwise.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocation aMapLocation;//定位结果

    /**
     * Null until a code has been sent; onDestroy checks it before cancelling.
     */
    private CountDownTimerUtils mDownTimerUtils;

    private MyResponseHandler codeHandler;
    private MyResponseHandler registerHandler;
    private RegisterManager manager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_regist);

        // RegisterManager holds the input checks applied before the request is sent.
        manager = new RegisterManager(this);
        // initView runs first because the text watcher added below needs edt_phone assigned.
        initView();
        initHandler();
        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 11){
                    edt_id.requestFocus();
                    edt_id.setFocusable(true);
                }
            }
        });

        get(R.id.tx_readme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the statement page in WebViewActivity with its url and title as extras.
                // This listener replaces the one initView set on tx_readme, so onClick never
                // receives that view.
                Intent webIntent = new Intent(RegisterAvtivity.this, WebViewActivity.class);
                webIntent.putExtra("url",HttpApi.APP_STATEMENT);
                webIntent.putExtra("title",getString(R.string.readme));
                startActivity(webIntent);
            }
        });
        // Location is optional. If permission is refused, the failure callback does nothing,
        // aMapLocation stays null, and registration is still sent with it.
        PermissionUtil.with(this).setRxPermissions(new RxPermissions(this))
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .callBack(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        initLocation();
                    }

                    @Override
                    public void onRequestPermissionFailure() {

                    }
                })
                .build();
    }


    private void initView() {
        ((TextView)findViewById(R.id.title_name)).setText(getResources().getString(R.string.register));

        edt_phone = (EditText) findViewById(R.id.edt_phone);
        edt_id = (EditText) findViewById(R.id.edt_id);
        edt_password = (EditText) findViewById(R.id.edt_password);
        confirm_password = (EditText) findViewById(R.id.confirm_password);
        tx_get_id = (TextView) findViewById(R.id.tx_get_id);
        im_register = (TextView) findViewById(R.id.im_register);

        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.tx_readme).setOnClickListener(this);
        tx_get_id.setOnClickListener(this);
        im_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.title_back) {
            finish();
        } else if (i == R.id.tx_get_id) {
            // Uses the register SMS type; the phone text is passed without checks here.
            new SmsCodeManager().getSmsCode(edt_phone.getText().toString().trim(), SmsCodeManager.SMS_TYPE_MERCHANT_REGISTER, codeHandler);
        } else if (i == R.id.im_register) {
            String tel = edt_phone.getText().toString().trim();
            String code = edt_id.getText().toString().trim();
            String password = edt_password.getText().toString().trim();
            String password_again = confirm_password.getText().toString().trim();
            String registration_id = JPushInterface.getRegistrationID(MyApp.getContext());
            // Same fallback as the login screen: without a push registration id, a fixed value is
            // sent and the flag is set false.
            if (StringUtils.isEmpty(registration_id)){
                registration_id = "12345678902";
                Preferences.getPreferences().setIsSetJpushId(false);
            }else{
                Preferences.getPreferences().setIsSetJpushId(true);
            }
            // A true return means the inputs passed. The location may still be null if no fix has
            // arrived yet.
            if (manager.isHasEmptyDta(tel,code,password,password_again)){
                showProgress();
                HttpImple.getHttpImple().register(tel, code, password,registration_id,registerHandler,aMapLocation);

            }
        }
    }

    private void initHandler() {
        // Unlike the reset screen, this handler gets the dialog, although no progress is shown
        // before the code request.
        codeHandler = new MyResponseHandler<String>(this, dialog) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.makeTextShort(R.string.send_ok_sms_code);
                // Counts down 120000 ms in 1000 ms ticks; for example, 45200 ms remaining shows 45
                // before the seconds label. The button stays disabled until onFinish.
                mDownTimerUtils = CountDownTimerUtils.getCountDownTimer()
                        .setMillisInFuture(120000)
                        .setCountDownInterval(1000)
                        .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                            @Override
                            public void onTick(long pMillisUntilFinished) {
                                // Skips view updates once the activity is finishing, since the
                                // timer may still tick.
                                if (!isFinishing()){
                                    tx_get_id.setClickable(false);
                                    tx_get_id.setText(pMillisUntilFinished / 1000 + getResources().getString(R.string.second));
                                }
                            }
                        }).setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                            @Override
                            public void onFinish() {
                                if (!isFinishing()){
                                    tx_get_id.setText(getResources().getString(R.string.get_id_again));
                                    tx_get_id.setClickable(true);
                                }
                            }
                        });
                mDownTimerUtils.start();
            }
        };
        // Typed as Account, so onSuccess receives the parsed account or null.
        registerHandler = new MyResponseHandler<Account>(this,dialog) {
            @Override
            public void onSuccess(Account account) {

                // The toast is shown even when the account is null; in that case nothing is saved
                // and the screen stays open.
                ToastUtils.makeTextShort(R.string.succeed_register);
                if (account != null) {
                    Preferences preferences = Preferences.getPreferences();
                    // Saves the typed phone and password, read when the response arrives, the same
                    // way the login screen does.
                    new LoginManager(RegisterAvtivity.this).saveUser(preferences,edt_phone.getText().toString().trim(),
                            edt_password.getText().toString().trim(),account);

                    // The login screen closes on this result as well.
                    setResult(LoginActivity.RESULT_CODE_REGISTER_OK);
                    finish();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks after the screen is destroyed.
        if (mDownTimerUtils != null) {
            mDownTimerUtils.cancel();
        }
        // Tells HttpImple the registration screen is gone under the tag "register", as the login
        // screen does with "login".
        HttpImple.getHttpImple().onDestroy("register");
    }
    private void initLocation(){

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //设置定位请求超时时间
        mLocationOption.setHttpTimeOut(15000);
        mLocationClient = new AMapLocationClient(this);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        // The stored result is read only when the register button is pressed, so a fix is used if
        // it arrives before then.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only results with error code 0 are kept, so a failed or timed-out fix leaves the
                // previous value, which starts as null.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    // Logs the city and city code at error level under the tag "java:".
                    Log.e("java:", aMapLocation.getCity() + "---" + aMapLocation.getCityCode());
                    RegisterAvtivity.this.aMapLocation = aMapLocation;
                }
            }
        });
    }
}
