// Stands in for Tencent Bugly Beta, the upgrade service (com.tencent.bugly.beta.download.DownloadTask): the state of the
// upgrade download.
package com.tencent.bugly.beta.download;

public class DownloadTask {
    public static final int INIT = 0;
    public static final int DOWNLOADING = 2;

    private int mStatus = INIT;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
