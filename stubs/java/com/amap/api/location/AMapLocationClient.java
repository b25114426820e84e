// Stands in for the AMap location SDK (com.amap.api.location.AMapLocationClient): there is no GPS or
// network location here. Each startLocation() delivers one fix, on the main thread once it is idle, built from
// the Java system properties amap.lat, amap.lng, amap.province, amap.city, amap.cityCode, amap.district,
// amap.street and amap.address; unset ones default to Tian'anmen, Beijing.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;

public class AMapLocationClient {
    private final Handler mHandler;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onLocationChanged(fix());
            }
        }
    };

    public AMapLocationClient(Context context) {
        mHandler = new Handler(context.getMainLooper());
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mDeliver);
        mHandler.post(mDeliver);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mDeliver);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private static AMapLocation fix() {
        AMapLocation location = new AMapLocation("amap");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "39.9087")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "116.3975")));
        location.province = System.getProperty("amap.province", "北京市");
        location.city = System.getProperty("amap.city", "北京市");
        location.cityCode = System.getProperty("amap.cityCode", "010");
        location.district = System.getProperty("amap.district", "东城区");
        location.street = System.getProperty("amap.street", "东长安街");
        location.address = System.getProperty("amap.address", "北京市东城区东长安街天安门");
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
