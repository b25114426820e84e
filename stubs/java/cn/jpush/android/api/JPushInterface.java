// Stands in for the JPush SDK's JPushInterface (cn.jpush.android.api): no push service can be reached here.
// The registration id comes from the Java system property "jpush.registrationId" (empty when unset); the push
// switch and the resumed page are kept in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean sPushStopped;
    private static String sResumedPage;

    public static String getRegistrationID(Context context) {
        return System.getProperty("jpush.registrationId", "");
    }

    public static void stopPush(Context context) {
        sPushStopped = true;
    }

    public static void resumePush(Context context) {
        sPushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sPushStopped;
    }

    public static void onResume(Context context) {
        sResumedPage = context.getClass().getName();
    }

    public static void onPause(Context context) {
        if (context.getClass().getName().equals(sResumedPage)) {
            sResumedPage = null;
        }
    }
}
