// Stands in for the AMap 2D map SDK (com.amap.api.maps2d.model.BitmapDescriptorFactory).
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapDescriptorFactory {

    /** A red dot with a white rim, 32 px across. */
    public static BitmapDescriptor defaultMarker() {
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(16, 16, 16, paint);
        paint.setColor(0xFFE53935);
        canvas.drawCircle(16, 16, 12, paint);
        return new BitmapDescriptor(bitmap);
    }
}
