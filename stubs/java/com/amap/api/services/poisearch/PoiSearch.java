// Stands in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearch): no search service can be
// reached here, so places come from the small data file amap-pois.txt shipped as a resource. A search keeps
// the places whose name or address holds the keyword, whose type is one of the query's '|'-separated types,
// whose city name or code matches the query's city and which lie inside the bound (sorted by distance when
// asked); empty parts match all. The page (numbered from 0) goes to the listener on the main thread with
// code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public static final int CODE_SUCCESS = 1000;

    private final Handler mHandler;
    private final Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mHandler = new Handler(context.getMainLooper());
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(mQuery, search());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<String> types = Arrays.asList(mQuery.mCategory.split("\\|"));
        List<Object[]> hits = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PoiSearch.class.getResourceAsStream("/amap-pois.txt"), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // name, address, type, lat, lng, province, province code, city, city code, district
                String[] f = line.split("\t");
                LatLonPoint point = new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                double distance = mBound == null ? 0 : distance(mBound.mCenter, point);
                if ((f[0].contains(mQuery.mKeyword) || f[1].contains(mQuery.mKeyword))
                        && (mQuery.mCategory.isEmpty() || types.contains(f[2]))
                        && (mQuery.mCity.isEmpty() || f[7].contains(mQuery.mCity) || f[8].equals(mQuery.mCity))
                        && (mBound == null || distance <= mBound.mRadius)) {
                    hits.add(new Object[]{distance, new PoiItem(f[0], point, f[5], f[6], f[7], f[8], f[9])});
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("amap-pois.txt", e);
        }
        if (mBound != null && mBound.mDistanceSort) {
            Collections.sort(hits, new Comparator<Object[]>() {
                @Override
                public int compare(Object[] a, Object[] b) {
                    return Double.compare((Double) a[0], (Double) b[0]);
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = mQuery.mPageNum * mQuery.mPageSize; i < hits.size() && page.size() < mQuery.mPageSize; i++) {
            page.add((PoiItem) hits.get(i)[1]);
        }
        return page;
    }

    /** Metres between two points on the earth's surface. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }

    public static class Query {
        final String mKeyword;
        final String mCategory;
        final String mCity;
        int mPageSize = 20;
        int mPageNum;

        public Query(String keyword, String category, String city) {
            mKeyword = keyword;
            mCategory = category;
            mCity = city;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint mCenter;
        final int mRadius;
        final boolean mDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            mCenter = center;
            mRadius = radiusInMeters;
            mDistanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
