/*
 * Builds JAnalytics events from plain arguments and sends each one with
 * JAnalyticsInterface.onEvent. The purchase, browse and id-only count events add the city stored
 * in Preferences as an extra "city" entry, so Preferences must be usable, with the MyApp context
 * ready, before they run. The calculate event and the map-taking count event send only the
 * caller's extras. Each call builds a fresh event and extras map, so calls share no state.
 */
package cn.talsavia.qiyegou.base.jpush;

import android.content.Context;

import cn.jiguang.analytics.android.api.BrowseEvent;
import cn.jiguang.analytics.android.api.CalculateEvent;
import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.Currency;
import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.PurchaseEvent;
import cn.talsavia.qiyegou.base.manager.Preferences;

import java.util.HashMap;
import java.util.Map;

public class JEventUtils {

    /**
     * 购买行为
     * @param context
     * @param purchaseGoodsid             商品id
     * @param purchaseGoodsname           商品名称
     * @param purchasePrice               商品价格
     * @param purchaseSuccess             是否下单成功(可不传)
     * @param purchaseCurrency            货币类型(可不传)
     * @param purchaseGoodstype           商品分类(可不传)
     * @param purchaseGoodsCount          商品数量
     */
    public static void onPurchaseEvent(Context context, String purchaseGoodsid,
                                       String purchaseGoodsname, double purchasePrice, boolean purchaseSuccess,
                                       Currency purchaseCurrency, String purchaseGoodstype, int purchaseGoodsCount){
        // A new map is made on every call, so extras from one event never carry into the next. The
        // city is read at send time, so a later setCity affects only events sent after it. An
        // unset city is sent as the empty-string default of getCity.
        Map<String,String> extra = new HashMap<>();
        extra.put("city",Preferences.getPreferences().getCity());

        Event purchaseEvent = new PurchaseEvent()
                .setPurchaseGoodsid(purchaseGoodsid)                //商品id
                .setPurchaseGoodsname(purchaseGoodsname)            //商品名称
                .setPurchasePrice(purchasePrice)                    //商品价格
                .setPurchaseSuccess(purchaseSuccess)                //是否下单成功(可不传)
                .setPurchaseCurrency(purchaseCurrency)              //货币类型(可不传)
                .setPurchaseGoodstype(purchaseGoodstype)            //商品分类(可不传)
                .setPurchaseGoodsCount(purchaseGoodsCount)          //商品数量
                .addExtMap(extra);
        JAnalyticsInterface.onEvent(context, purchaseEvent);
    }

    /**
     * 浏览事件
     * @param context
     * @param browseId            浏览内容的唯一ID
     * @param browseName          浏览内容的名称
     * @param browseType          浏览内容的类型
     * @param browseDuration      浏览内容的时长(单位：秒)
     */
    public static void onBrowseEvent(Context context, String browseId,
                                     String browseName, String browseType, float browseDuration){
        // Same city extra as the purchase event, read again at send time; the duration argument is
        // passed through unchanged.
        Map<String,String> extra = new HashMap<>();
        extra.put("city",Preferences.getPreferences().getCity());

        Event browseEvent = new BrowseEvent()
                .setBrowseId(browseId)                      //浏览内容的唯一ID
                .setBrowseName(browseName)                  //浏览内容的名称
                .setBrowseType(browseType)                  //浏览内容的类型
                .setBrowseDuration(browseDuration) //浏览内容的时长(单位：秒)
                .addExtMap(extra);
        JAnalyticsInterface.onEvent(context, browseEvent);
    }

    /**
     * 计算事件
     * @param context
     * @param eventId           事件ID
     * @param eventValue        事件值
     * @param extra             事件扩展参数
     */
    public static void onCalculateEvent(Context context, String eventId,
                                        double eventValue, Map<String,String> extra){
        // No city entry is added here; the caller's map is handed to addExtMap exactly as given.
        Event calculateEvent = new CalculateEvent()
                .setEventId(eventId)
                .setEventValue(eventValue)
                .addExtMap(extra);
        JAnalyticsInterface.onEvent(context, calculateEvent);
    }

    /**
     * 计数事件
     * @param context
     * @param eventId           事件ID
     */
    public static void onCountEvent(Context context, String eventId){
        // Same per-call city map as the other event builders, attached to a count event under the
        // given id.
        Map<String,String> extra = new HashMap<>();
        extra.put("city",Preferences.getPreferences().getCity());

        Event countEvent = new CountEvent()
                .setEventId(eventId) //事件ID
                .addExtMap(extra)
                ;
        JAnalyticsInterface.onEvent(context, countEvent);
    }

    public static void onCountEvent(Context context, Map<String,String> extra){
        // The event id is fixed at "1", so every event from this overload is reported under one id
        // and is told apart only by the caller's extras; no city is added.
        Event countEvent = new CountEvent()
                .setEventId("1") //事件ID
                .addExtMap(extra)
                ;
        JAnalyticsInterface.onEvent(context, countEvent);
    }
}
