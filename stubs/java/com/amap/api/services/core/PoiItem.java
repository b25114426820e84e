// Stands in for the AMap search SDK (com.amap.api.services.core.PoiItem): one place found by a search.
package com.amap.api.services.core;

public class PoiItem {
    private final String mTitle;
    private final LatLonPoint mPoint;
    private final String mProvinceName;
    private final String mProvinceCode;
    private final String mCityName;
    private final String mCityCode;
    private final String mAdName;

    /**
     * This seven-argument constructor belongs to the stub; the AMap class is built from an id, a
     * point, a title and a snippet.
     */
    public PoiItem(String title, LatLonPoint point, String provinceName, String provinceCode, String cityName,
                   String cityCode, String adName) {
        mTitle = title;
        mPoint = point;
        mProvinceName = provinceName;
        mProvinceCode = provinceCode;
        mCityName = cityName;
        mCityCode = cityCode;
        mAdName = adName;
    }

    public String getTitle() {
        return mTitle;
    }

    public LatLonPoint getLatLonPoint() {
        return mPoint;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public String getProvinceCode() {
        return mProvinceCode;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getCityCode() {
        return mCityCode;
    }

    /** The district. */
    public String getAdName() {
        return mAdName;
    }
}
