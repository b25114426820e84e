/*
 * Receives JPush broadcast intents and branches on the action string. The registration, custom
 * message, notification, rich-push and connection actions are only logged. A notification-open
 * action runs ClickMessage. That method either routes a logged-in user to an order detail screen
 * through JpushMessageManager, or starts the app by package name when it is not running.
 * printBundle formats an extras bundle for logging and expands its JSON extra field key by key.
 */
package cn.talsavia.qiyegou.base.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.talsavia.qiyegou.base.jpush.message.JpushMessage;
import cn.talsavia.qiyegou.base.jpush.message.JpushMessageManager;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.SystemUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras may be null; the logging branches check this before reading, while the
        // notification-open branch hands the bundle to ClickMessage as it is.
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            if (bundle != null) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            }
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            if (bundle != null) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            if (bundle != null) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            ClickMessage(context,bundle);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            if (bundle != null) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            }
        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())){
            // This branch reads from the intent directly rather than the bundle, and uses false
            // when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE",false);
            Log.w(TAG, "[MyReceiver]"+ intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // A missing bundle yields a fixed marker string instead of an empty result.
        if (bundle == null) return "bundle==null";
        StringBuilder sb = new StringBuilder();
        // Three keys need typed reads because their values are not strings: the notification id is
        // an int, the connection change is a boolean, and the extra is JSON expanded into one line
        // per JSON key. Every other key is read as a string.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if(key.equals("cn.jpush.android.EXTRA")){
                // An empty extra is logged and skipped, so no JSON parse is attempted for it.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                // Example: an extra of {"act":"x","id":"5"} adds two lines, each prefixed with the
                // outer key. Malformed JSON is logged, its keys are left out, and lines already
                // added for other bundle keys remain.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * 点击推送消息事件
     *
     * @param context
     * @param bundle
     */

    private void ClickMessage(Context context, Bundle bundle) {
        // The order screen opens only when the app with this package is running and the stored
        // login flag is true. When the app is not running, it is started instead and the push
        // payload is not read. A logged-out user, or any act other than ACT_OREDER, leads to no
        // action.
        boolean isLive = SystemUtils.isAppAlive(context,"cn.talsavia.replenish");
        if (isLive){
            if (Preferences.getPreferences().getIsLogin()){
                JpushMessage message = JpushMessageManager.getAct(bundle);
                if (message != null && !StringUtils.isEmpty(message.act)) {
                    // Only the order act is routed; message.id is passed as the order id as
                    // parsed, even if the JSON lacked it.
                    if (message.act.equals(JpushMessageManager.ACT_OREDER)){
                        JpushMessageManager.startOrderInfo(context, message.id);
                    }
                }
            }
        }else {
            SystemUtils.startApp(context,"cn.talsavia.replenish");
        }
    }
}
