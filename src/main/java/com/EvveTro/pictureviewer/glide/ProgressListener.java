/*
 * Callback that receives a single integer progress value for a load.
 */
package com.EvveTro.pictureviewer.glide;

public interface ProgressListener {
    void onProgress(int progress);
}
