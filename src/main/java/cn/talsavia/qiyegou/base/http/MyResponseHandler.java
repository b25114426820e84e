/*
 * Turns raw HTTP responses into typed callbacks. onSuccess(Response) reads the body, parses the
 * common envelope through JsonManager, and then either hands a Gson-converted payload to
 * onSuccess(T) or sends an error message through onFailure(int, String) to onFailure(String). The
 * payload type is captured in the constructor from the subclass's generic argument. User callbacks
 * are posted to MyOkHttp.mHandler, and the optional WaitingDialog is dismissed on success and by
 * the default failure handling.
 */
package cn.talsavia.qiyegou.base.http;

import android.content.Context;
import android.text.TextUtils;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.manager.JsonManager;
import cn.talsavia.qiyegou.base.model.HttpDataModel;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.view.myCustomView.WaitingDialog;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.IResponseHandler;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class MyResponseHandler<T> implements IResponseHandler {
    private Context context;
    private Type mType;
    private WaitingDialog waitingDialog;

    public MyResponseHandler(Context context, WaitingDialog waitingDialog) {
        this.context = context;
        this.waitingDialog = waitingDialog;
        // Subclasses must fix T, as in an anonymous new MyResponseHandler<Foo>(ctx, dialog){}. A
        // raw subclass has a plain Class as superclass, so the constructor throws.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        mType = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }
    private Type getType() {
        return mType;
    }

    @Override
    public final void onSuccess(Response response) {
        ResponseBody rb = response.body();
        String reStr;
        try {
            // The body is read in full and closed in finally; a read failure is reported as
            // ERROR_COMMON and ends processing.
            reStr = rb.string();
        } catch (IOException e) {
            e.printStackTrace();
            onFailure(ReCode.ERROR_COMMON, "数据异常！");
            return;
        } finally {
            rb.close();
        }

        try {
            HttpDataModel model = JsonManager.getHttpModle(context, reStr);
            // Either success code is accepted. The code field also picks the payload: data when
            // code equals SUCCEED_, otherwise body.
            if (model.getReCode() == ReCode.SUCCEED ||model.getCode() == ReCode.SUCCEED_)
                MyOkHttp.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (waitingDialog != null) waitingDialog.dismiss();

                        // When T is String, the chosen payload is passed on as is, without JSON
                        // conversion.
                        if (getType().toString().equals(String.class.toString())) {
                            onSuccess((T) (model.getCode()!=ReCode.SUCCEED_?model.getBody():model.getData()));
                        } else {
                            Gson gson = new Gson();
                            T body;
                            try {
                                body = model.getCode()!=ReCode.SUCCEED_?gson.fromJson(model.getBody(), getType()):
                                        gson.fromJson(model.getData(), getType());
                            } catch (JsonParseException e) {
                                // This runs inside the posted task, so the outer catch below never
                                // sees errors raised here.
                                onFailure(ReCode.ERROR_COMMON, "数据解析错误！");
                                return;
                            }
                            onSuccess(body);
                        }
                    }
                });
            else {
                // A message containing this account-status text only dismisses the dialog, and no
                // failure callback is called.
                if (model.getReMessage() != null && model.getReMessage().contains("帐号状态未开启")) {
                    MyOkHttp.mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (waitingDialog != null) waitingDialog.dismiss();
                        }
                    });
                    return;
                }
                // reMessage is preferred; when it is null or empty, message is used instead.
                onFailure(ReCode.ERROR_COMMON,
                        !TextUtils.isEmpty(model.getReMessage())?model.getReMessage():model.getMessage());
            }
        } catch (Exception e) {
            // Any exception while handling the envelope, including one from a null model, becomes
            // a parse-error failure.
            onFailure(ReCode.ERROR_COMMON, "数据解析错误！");
        }
    }

    @Override
    public void onFailure(int statusCode, String error_msg) {
        MyOkHttp.mHandler.post(new Runnable() {
            @Override
            public void run() {
                // ERROR_COMMON is checked first, so its message is shown as given. Status 503, for
                // example, gives the server-error text with 503 inserted, and lower codes such as
                // 0 get the network-failure string.
                if (statusCode == ReCode.ERROR_COMMON)
                    onFailure(error_msg);
                else if (statusCode >= 400) //服务器异常响应码
                    onFailure("服务器异常（" + statusCode + ")");
                else  //网络连接异常
                    onFailure(context.getString(R.string.net_fail));
            }
        });
    }

    /**
     * No-op by default; subclasses override it to receive the parsed payload.
     */
    public void onSuccess(T response) {}

    /**
     * An override that does not call super leaves the dialog open and shows no toast.
     */
    public void onFailure(String fail) {
        if (waitingDialog != null) waitingDialog.dismiss();
        ToastUtils.makeTextShort(fail);
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {}
}
