// Stands in for Tencent Bugly Beta, the upgrade service (com.tencent.bugly.beta.download.DownloadListener).
package com.tencent.bugly.beta.download;

public interface DownloadListener {
    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String extMsg);
}
