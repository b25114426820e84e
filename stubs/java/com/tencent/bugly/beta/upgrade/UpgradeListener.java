// Stands in for Tencent Bugly Beta, the upgrade service (com.tencent.bugly.beta.upgrade.UpgradeListener): how the
// service hands an app the upgrade that a check found.
package com.tencent.bugly.beta.upgrade;

import com.tencent.bugly.beta.UpgradeInfo;

public interface UpgradeListener {
    void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence);
}
