// Stands in for the AMap 2D map SDK (com.amap.api.maps2d.AMap): the map shown by a MapView: its camera, its
// markers, the own-location layer fed by a LocationSource, and a tap listener.
package com.amap.api.maps2d;

import android.location.Location;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    final List<MarkerOptions> mMarkers = new ArrayList<>();
    LatLng mTarget = new LatLng(39.9087, 116.3975);
    float mZoom = 10;
    Location mMyLocation;
    private OnMapClickListener mClickListener;
    private LocationSource mLocationSource;
    private boolean mMyLocationEnabled;

    AMap(MapView view) {
        mView = view;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            mTarget = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            mZoom = update.zoom;
        }
        mView.invalidate();
    }

    /** Moves at once: the stand-in draws no animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void clear() {
        mMarkers.clear();
        mView.invalidate();
    }

    public void addMarker(MarkerOptions options) {
        mMarkers.add(options);
        mView.invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mClickListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        mLocationSource = source;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /** Turning the layer on activates the location source; turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == mMyLocationEnabled) {
            return;
        }
        mMyLocationEnabled = enabled;
        if (mLocationSource == null) {
            return;
        }
        if (enabled) {
            mLocationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    mMyLocation = location;
                    mView.invalidate();
                }
            });
        } else {
            mLocationSource.deactivate();
            mMyLocation = null;
            mView.invalidate();
        }
    }

    void onTap(LatLng latLng) {
        if (mClickListener != null) {
            mClickListener.onMapClick(latLng);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
