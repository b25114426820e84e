// Stands in for the AMap location SDK (com.amap.api.location.AMapLocation): a location fix with its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /**
     * Only cityCode has a public setter here, while the AMap class also has public setters for
     * these fields.
     */
    int errorCode;
    String province;
    String city;
    String cityCode;
    String district;
    String street;
    String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 for a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
