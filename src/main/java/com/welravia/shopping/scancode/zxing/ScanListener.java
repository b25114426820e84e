/*
 * Receives a scan's outcome: a ZXing Result plus a Bundle, or an Exception.
 */
package com.welravia.shopping.scancode.zxing;

import android.os.Bundle;

import com.google.zxing.Result;

public interface ScanListener {
    public void scanError(Exception e);
    public void scanResult(Result result, Bundle bundle);
}
