// Stands in for Tencent Bugly Beta, the upgrade service (com.tencent.bugly.beta.UpgradeInfo): the upgrade on
// offer. Only its version is known here: no picture, no size, and a normal (not forced) upgrade.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public static final int TYPE_NORMAL = 1;

    public String versionName;
    public String title;
    public String newFeature;
    public String imageUrl;
    public long fileSize;
    public int upgradeType = TYPE_NORMAL;

    UpgradeInfo(String versionName) {
        this.versionName = versionName;
        title = "发现新版本 " + versionName;
        newFeature = "新版本 " + versionName + " 可以下载了";
    }
}
