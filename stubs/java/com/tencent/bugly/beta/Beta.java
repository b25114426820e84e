// Stands in for Tencent Bugly Beta, the upgrade service (com.tencent.bugly.beta.Beta), which cannot be reached here.
// An upgrade exists only when the Java system property "bugly.upgrade" names a version; a download is only
// recorded as started or cancelled, nothing is fetched. An upgrade found at init (the automatic check at start) or by
// checkUpgrade (the user's check) goes to upgradeListener when the app has set one.
package com.tencent.bugly.beta;

import android.content.Context;
import android.widget.Toast;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

public class Beta {
    public static UpgradeListener upgradeListener;
    private static Context sContext;
    private static UpgradeInfo sUpgradeInfo;
    private static DownloadTask sTask = new DownloadTask();
    private static DownloadListener sListener;

    public static void init(Context context, boolean debug) {
        sContext = context.getApplicationContext();
        UpgradeInfo info = getUpgradeInfo();
        if (info != null && upgradeListener != null) {
            upgradeListener.onUpgrade(0, info, false, false);
        }
    }

    /** The upgrade named by "bugly.upgrade", or null when it is unset or empty. */
    public static UpgradeInfo getUpgradeInfo() {
        String version = System.getProperty("bugly.upgrade", "");
        if (version.isEmpty()) {
            return null;
        }
        if (sUpgradeInfo == null || !version.equals(sUpgradeInfo.versionName)) {
            sUpgradeInfo = new UpgradeInfo(version);
            sTask = new DownloadTask();
        }
        return sUpgradeInfo;
    }

    /** A check the user asked for: hands a new version to the listener, else tells whether one exists. */
    public static void checkUpgrade() {
        UpgradeInfo info = getUpgradeInfo();
        if (info != null && upgradeListener != null) {
            upgradeListener.onUpgrade(0, info, true, false);
            return;
        }
        Toast.makeText(sContext, info == null ? "已经是最新版本" : "发现新版本 " + info.versionName, Toast.LENGTH_SHORT).show();
    }

    public static DownloadTask getStrategyTask() {
        getUpgradeInfo();
        return sTask;
    }

    public static DownloadTask startDownload() {
        getStrategyTask().setStatus(DownloadTask.DOWNLOADING);
        return sTask;
    }

    public static void cancelDownload() {
        getStrategyTask().setStatus(DownloadTask.INIT);
    }

    public static void registerDownloadListener(DownloadListener listener) {
        sListener = listener;
    }

    public static void unregisterDownloadListener() {
        sListener = null;
    }
}
