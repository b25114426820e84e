/*
 * Parses a server response string into an HttpDataModel. Only keys present in the JSON are copied,
 * and any parse failure becomes error codes of 1 with a fallback message. After either outcome, a
 * re_code equal to ReCode.ERROR_SESSION starts LoginActivity before the model is returned.
 */
package cn.talsavia.qiyegou.base.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.http.ReCode;
import cn.talsavia.qiyegou.base.model.HttpDataModel;
import cn.talsavia.qiyegou.user.login.LoginActivity;

import org.json.JSONObject;

public class JsonManager {

    public static HttpDataModel getHttpModle(Context context, String result) {
        HttpDataModel httpDataModle = new HttpDataModel();
        try {
           JSONObject jsonObject = new JSONObject(result);
            // A key that is absent leaves the model's own default; optInt falls back to 1 when the
            // value is present but is not a number.
            if (jsonObject.has("code")) {
                httpDataModle.setCode(jsonObject.optInt("code", 1));
            }
            if (jsonObject.has("message")) {
                httpDataModle.setMessage(jsonObject.optString("message"));
            }
            if (jsonObject.has("data")) {
                // data and re_result are kept as raw strings, so any nested JSON is left for the
                // caller to parse.
                httpDataModle.setData(jsonObject.optString("data"));
            }
            if (jsonObject.has("re_code")) {
                httpDataModle.setReCode(jsonObject.optInt("re_code", 1));
            }
            if (jsonObject.has("re_message")) {
                httpDataModle.setReMessage(jsonObject.optString("re_message"));
            }
            if (jsonObject.has("act")) {
                httpDataModle.setActtion(jsonObject.optString("act"));
            }
            if (jsonObject.has("re_result")) {
                httpDataModle.setBody(jsonObject.optString("re_result"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure both codes become 1, and each message is filled with parse_fail only if
            // it is still empty, so fields copied before the error are kept. Example: a non-JSON
            // result gives code 1, re_code 1 and both messages set to parse_fail.
            httpDataModle.setReCode(1);
            httpDataModle.setCode(1);
            if (TextUtils.isEmpty(httpDataModle.getMessage())) {
                httpDataModle.setMessage(MyApp.getContext().getResources().getString(R.string.parse_fail));
            }
            if (TextUtils.isEmpty(httpDataModle.getReMessage())) {
                httpDataModle.setReMessage(MyApp.getContext().getResources().getString(R.string.parse_fail));
            }
        }finally {
            // 登录失效，跳转登录页
            if (httpDataModle.getReCode() == ReCode.ERROR_SESSION){
                // Runs in finally, so the session check covers success and failure alike; the
                // model is still returned after LoginActivity is started. NEW_TASK allows the
                // passed context to be a non-activity one.
                Intent intent = new Intent(MyApp.getContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
        return httpDataModle;
    }

}
