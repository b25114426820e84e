// Stands in for the JAnalytics SDK (cn.jiguang.analytics.android.api): no statistics service exists here.
// Pages and events are recorded nowhere; in debug mode they are written to the log.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {
    private static final String TAG = "JAnalytics";
    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        log("init " + context.getPackageName());
    }

    public static void onPageStart(Context context, String page) {
        log("page start " + page);
    }

    public static void onPageEnd(Context context, String page) {
        log("page end " + page);
    }

    public static void onEvent(Context context, Event event) {
        log("event " + event);
    }

    private static void log(String message) {
        if (sDebug) {
            Log.d(TAG, message);
        }
    }
}
