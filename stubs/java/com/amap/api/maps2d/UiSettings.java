// Stands in for the AMap 2D map SDK (com.amap.api.maps2d.UiSettings): the map's controls.
package com.amap.api.maps2d;

public class UiSettings {
    private boolean mMyLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }
}
