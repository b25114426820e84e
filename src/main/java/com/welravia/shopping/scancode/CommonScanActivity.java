/*
 * Decodes one camera picture into a barcode or QR code and shows the result. onCreate reads the
 * scan mode from the intent, picks the hint text and starts a worker thread. On that thread,
 * decodeFrame takes a frame from CameraFrame, turns its pixels into a black-and-white image and
 * runs ZXing's MultiFormatReader, limited to the formats getHints allows for that mode. Success or
 * failure is posted back to the main thread into the ScanListener methods, which write the result
 * view.
 */
package com.welravia.shopping.scancode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.welravia.shopping.scancode.utils.Constant;
import com.welravia.shopping.scancode.zxing.ScanListener;

import stubdevice.CameraFrame;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码界面：按传入的扫描模式解码相机的一帧画面并显示结果。
 */
public class CommonScanActivity extends Activity implements ScanListener {

    private TextView mTvResult;
    private int mScanMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        mTvResult = (TextView) findViewById(R.id.tv_scan_result);
        // A missing extra falls back to all-mode.
        mScanMode = getIntent().getIntExtra(Constant.REQUEST_SCAN_MODE, Constant.REQUEST_SCAN_MODE_ALL_MODE);

        TextView hint = (TextView) findViewById(R.id.tv_scan_hint);
        // The hint compares the mode for equality, so any value other than the two single modes
        // gets the all-formats hint.
        if (mScanMode == Constant.REQUEST_SCAN_MODE_QRCODE_MODE) {
            hint.setText(R.string.scan_hint_qrcode);
        } else if (mScanMode == Constant.REQUEST_SCAN_MODE_BARCODE_MODE) {
            hint.setText(R.string.scan_hint_barcode);
        } else {
            hint.setText(R.string.scan_hint_all);
        }

        // The thread starts after mScanMode is set, so decodeFrame and getHints running on it see
        // that value.
        new Thread(new Runnable() {
            @Override
            public void run() {
                decodeFrame();
            }
        }).start();
    }

    /**
     * 在后台线程取一帧并解码，结果回到主线程交给ScanListener
     */
    private void decodeFrame() {
        try {
            Bitmap frame = CameraFrame.take();
            if (frame == null) {
                // A missing frame is raised as an exception so it ends in scanError like a failed
                // decode.
                throw new FileNotFoundException("no camera frame");
            }
            int width = frame.getWidth();
            int height = frame.getHeight();
            // One ARGB int per pixel, copied row by row with stride width: a 300x300 frame fills
            // 90,000 entries.
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // decode throws NotFoundException when no allowed code is found, and the catch below
            // routes that to scanError.
            final Result result = new MultiFormatReader().decode(bitmap, getHints());
            final Bundle bundle = new Bundle();
            // The format's enum name, for example QR_CODE, is what scanResult shows.
            bundle.putString("format", result.getBarcodeFormat().name());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scanResult(result, bundle);
                }
            });
        } catch (final Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scanError(e);
                }
            });
        }
    }

    /**
     * 二维码模式只认二维码，一维码模式只认条形码，多模式两者都认
     */
    private Map<DecodeHintType, Object> getHints() {
        List<BarcodeFormat> formats = new ArrayList<>();
        // Each group is added when its bit is set in mScanMode, so a mode carrying both bits
        // allows all ten formats: one QR code plus nine barcode types.
        if ((mScanMode & Constant.REQUEST_SCAN_MODE_QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if ((mScanMode & Constant.REQUEST_SCAN_MODE_BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_93);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.ITF);
            formats.add(BarcodeFormat.CODABAR);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // UTF-8 lets code text with Chinese characters decode correctly; TRY_HARDER makes the
        // reader spend more time looking for a code.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return hints;
    }

    @Override
    public void scanError(Exception e) {
        // The exception itself is not shown: a missing frame and a picture without a code give the
        // same message.
        mTvResult.setText(R.string.scan_fail);
    }

    @Override
    public void scanResult(Result result, Bundle bundle) {
        // The format name and the decoded text fill the two arguments of the result string.
        mTvResult.setText(getString(R.string.scan_result, bundle.getString("format"), result.getText()));
    }
}
