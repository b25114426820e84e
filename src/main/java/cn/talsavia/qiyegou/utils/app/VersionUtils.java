/*
 * Reads this app's version code and name from the PackageManager. They fall back to 0 and the
 * empty string when the package lookup fails, and the name also falls back when it is missing.
 */
package cn.talsavia.qiyegou.utils.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.talsavia.qiyegou.MyApp;

public class VersionUtils {

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // This code is also passed to DiskCacheManager as the cache version.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return MyApp.getContext().getPackageManager()
                    .getPackageInfo(MyApp.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
