/*
 * A single static helper that picks a device id through fallbacks in a fixed order; the caller's
 * imei argument is returned only when both lookups give nothing.
 */
package cn.talsavia.qiyegou.base.jpush;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

public class JpushUtil {
    private static final String TAG = "JpushUtil";

    /**
     * 取设备号：有 READ_PHONE_STATE 权限时用 TelephonyManager 的设备 id，
     * 否则（或取不到时）用 ANDROID_ID，都没有时返回 imei。
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context, String imei) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            // Any exception from the service lookup or getDeviceId is logged and swallowed, so the
            // method goes on to ANDROID_ID instead of failing.
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // A missing TelephonyManager is handled like an empty id.
                String deviceId = tm == null ? null : tm.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
            } catch (Exception e) {
                Log.w(TAG, "getDeviceId failed: " + e);
            }
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // TextUtils.isEmpty is true for null and "", so either one moves on to the imei argument.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        return imei;
    }
}
