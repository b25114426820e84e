// Stands in for the AMap 2D map SDK (com.amap.api.maps2d.MapView): no map tiles can be fetched here, so it
// draws a plain grey field with the camera's centre and zoom written on it, the markers and the own location
// (blue dot) placed around the centre, and turns a tap into the LatLng under the finger.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.Locale;

public class MapView extends View {
    private static final String KEY_CAMERA = "amap.camera";
    private final AMap mMap = new AMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mResumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public AMap getMap() {
        return mMap;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (camera != null) {
            mMap.mTarget = new LatLng(camera[0], camera[1]);
            mMap.mZoom = (float) camera[2];
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(KEY_CAMERA, new double[]{mMap.mTarget.latitude, mMap.mTarget.longitude, mMap.mZoom});
    }

    public void onResume() {
        mResumed = true;
        invalidate();
    }

    public void onPause() {
        mResumed = false;
    }

    public void onDestroy() {
        mMap.clear();
    }

    /** Degrees per pixel: the world is 256 dp wide at zoom 0 and doubles with each zoom step. */
    private double degreesPerPixel() {
        return 360 / (256 * getResources().getDisplayMetrics().density * Math.pow(2, mMap.mZoom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFE4E9EC);
        double dpp = degreesPerPixel();
        for (MarkerOptions marker : mMap.mMarkers) {
            if (marker.getPosition() == null || marker.getIcon() == null) {
                continue;
            }
            Bitmap icon = marker.getIcon().getBitmap();
            float x = (float) (getWidth() / 2 + (marker.getPosition().longitude - mMap.mTarget.longitude) / dpp);
            float y = (float) (getHeight() / 2 - (marker.getPosition().latitude - mMap.mTarget.latitude) / dpp);
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
        }
        if (mMap.mMyLocation != null) {
            mPaint.setColor(0xFF1E88E5);
            canvas.drawCircle((float) (getWidth() / 2 + (mMap.mMyLocation.getLongitude() - mMap.mTarget.longitude) / dpp),
                    (float) (getHeight() / 2 - (mMap.mMyLocation.getLatitude() - mMap.mTarget.latitude) / dpp), 10, mPaint);
        }
        mPaint.setColor(0xFF37474F);
        canvas.drawText(String.format(Locale.ROOT, "%.5f, %.5f  zoom %.0f", mMap.mTarget.latitude, mMap.mTarget.longitude,
                mMap.mZoom), 16, 16 + mPaint.getTextSize(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            double dpp = degreesPerPixel();
            mMap.onTap(new LatLng(mMap.mTarget.latitude - (event.getY() - getHeight() / 2) * dpp,
                    mMap.mTarget.longitude + (event.getX() - getWidth() / 2) * dpp));
        }
        return true;
    }
}
