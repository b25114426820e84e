/*
 * Turns a push bundle's JSON extra into a JpushMessage and opens the order detail activity for a
 * given id. JpushReceiver calls getAct first, checks the act, and then calls startOrderInfo.
 */
package cn.talsavia.qiyegou.base.jpush.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.order.activity.OrderInfoPurchaseActivity;
import cn.talsavia.qiyegou.utils.GsonUtil;
import cn.talsavia.qiyegou.utils.StringUtils;

public class JpushMessageManager {
    /**
     * Act value that JpushReceiver compares with JpushMessage.act to decide whether to open the
     * order screen.
     */
    public static String  ACT_OREDER = "sup_order"; //进入订单页

    public static void startOrderInfo(Context context, String id){
        Intent intent = new Intent(MyApp.getContext(), OrderInfoPurchaseActivity.class);
        intent.putExtra("id", id);
        // NEW_TASK lets the activity start from a non-activity context, such as the one a
        // broadcast receiver supplies.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static JpushMessage getAct(Bundle bundle) {
        JpushMessage jmessage = null;
        // Returns null when the extra is empty or parsing throws, so callers must check for null
        // before reading fields.
        String message = bundle.getString("cn.jpush.android.EXTRA");
        if(!StringUtils.isEmpty(message)){
            try {
                jmessage = GsonUtil.fromJson(message, JpushMessage.class);
            }catch (Exception e){
                Log.e("JushMessage","getAct:" + e);
            }
        }
        return jmessage;
    }
}
