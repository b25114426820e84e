// Stands in for the JShare SDK (cn.jiguang.share.android.api): no share service or platform app exists here.
// A share reaches no platform: the listener, when given, is answered with onError at once.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.util.Log;

public class JShareInterface {
    public static final int ACTION_SHARE = 1;
    public static final int ERROR_NO_SERVICE = -1;
    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        if (sDebug) {
            Log.d("JShare", "init " + context.getPackageName());
        }
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        if (sDebug) {
            Log.d("JShare", "share to " + platformName + ": " + params);
        }
        if (listener != null) {
            listener.onError(new Platform(platformName), ACTION_SHARE, ERROR_NO_SERVICE,
                    new Exception("分享服务不可用"));
        }
    }
}
