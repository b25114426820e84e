/*
 * Lets the user pick a place on a map and returns it to the caller as JSON. After location
 * permissions are granted, enabling the map's my-location layer makes the map call activate, which
 * starts a high-accuracy location client. The first good fix places a marker, records the city
 * code and searches for places of the listed kinds around it. Tapping the map repeats that nearby
 * search; the search box runs a keyword search within the recorded city code. Each search replaces
 * the list. Results are turned into Location items with the first one selected, and confirming
 * sends the selected item back with RESULT_OK. The query field marks the latest search, so replies
 * to older searches are dropped.
 */
package cn.talsavia.qiyegou.user.audit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.user.adapter.LocationAddressAdapter;
import cn.talsavia.qiyegou.user.model.Location;
import cn.talsavia.qiyegou.utils.GsonUtil;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.permission.PermissionUtil;
import cn.talsavia.qiyegou.utils.permission.RxPermissions;
import cn.talsavia.qiyegou.view.myCustomView.WaitingDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.ArrayList;
import java.util.List;

public class RequestLocationActivity extends BasePurchaseActivity
        implements LocationSource, AMapLocationListener, AMap.OnMapClickListener, View.OnClickListener, PoiSearch.OnPoiSearchListener {
    /**
     * Becomes true after the first good fix or the first map tap; later fixes then no longer move
     * the marker or start a search, so they cannot replace the user's choice.
     */
    private boolean isUserClickMap = false;

    /**
     * Set by activate and cleared by deactivate; fixes that arrive while it is null are ignored.
     */
    private LocationSource.OnLocationChangedListener mListener;

    private AMapLocationClient mlocationClient;

    private AMapLocationClientOption mLocationOption;

    private MapView mapView;

    private AMap aMap;

    private View addressRequestingTip;

    private PoiSearch poiSearch;

    private LocationAddressAdapter locationAddressAdapter;

    private ListView addressListView;

    /**
     * Last fix used for a search; it serves as the fallback list entry when a search finds
     * nothing.
     */
    private AMapLocation aMapLocation;

    private EditText edit_search;

    private String keyWord = "";

    /**
     * Updated from the first fix and from every search result item, and passed as the city for
     * keyword searches.
     */
    private String cityCode = "";

    /**
     * Query of the latest search; onPoiSearched uses it to drop results of earlier searches.
     */
    private PoiSearch.Query query;

    /**
     * Reused for every address string and emptied before each use.
     */
    private StringBuilder builder = new StringBuilder();

    /**
     * Pipe-separated category filter for the nearby search, so it returns only places of these
     * kinds.
     */
    private static final String SEARCH_CONTENT="汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // Progress dialog shown during each search and closed in onPoiSearched.
        dialog = new WaitingDialog(this, "获取地址列表中", 1);
        mapView = (MapView) findViewById(R.id.request_location_map);
        addressListView = (ListView) findViewById(R.id.request_location_address_list);
        addressRequestingTip = findViewById(R.id.request_location_address_empty_tip);
        locationAddressAdapter = new LocationAddressAdapter(this);
        addressListView.setAdapter(locationAddressAdapter);
        // The MapView must get onCreate with the saved state before getMap is called; the other
        // lifecycle calls are passed on further down.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks only the tapped row as selected, so the confirm button returns it, and
                // moves the marker to it.
                List<Location> locations = locationAddressAdapter.getLocations();
                for (int i = 0; i < locations.size(); i++) {
                    locations.get(i).setSelected(i == position);
                }
                locationAddressAdapter.notifyDataSetChanged();
                move(locations.get(position).getLatitude(), locations.get(position).getLongitude());
            }
        });

        init();

        // Granting the permissions sets up the map and starts locating; refusing closes the page
        // without setting a result.
        PermissionUtil.with(this)
                .setRxPermissions(new RxPermissions(this))
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .callBack(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        setUpMap();
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        finish();
                    }
                }).build();

    }

    private void move(double latitude, double longitude) {
        // Zooms to level 16; drawMarkers then animates the camera to the point, so the view ends
        // centred there.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        LatLng latLng = new LatLng(latitude, longitude);
        drawMarkers(latLng);
    }

    private void init() {
        get(R.id.tv_sel_address).setOnClickListener(this);
        get(R.id.title_back).setOnClickListener(this);
        edit_search = (EditText) get(R.id.edit_search);
        edit_search.setHint("搜索地址");
        delete_text = (ImageButton) get(R.id.delete_text);
        delete_text.setOnClickListener(this);
        get(R.id.button_search).setOnClickListener(this);
        get(R.id.title_back).setOnClickListener(this);
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Search runs only for the keyboard's search action; returning false lets the
                // editor's default handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = edit_search.getText().toString().trim();
                    search();
                }
                return false;
            }
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear and search buttons show only while the trimmed text is not empty.
                if (edit_search.getText().toString().trim().length() > 0) {
                    get(R.id.delete_text).setVisibility(View.VISIBLE);
                    get(R.id.button_search).setVisibility(View.VISIBLE);
                } else {
                    get(R.id.delete_text).setVisibility(View.GONE);
                    get(R.id.button_search).setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setUpMap() {
        CameraUpdateFactory.zoomTo(32);
        aMap.setOnMapClickListener(this);
        // Registering this class as location source makes the map call activate and deactivate;
        // enabling the my-location layer is what calls activate.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            // An error code of 0 is treated as success; any other code shows a toast and stops the
            // client.
            if (aMapLocation.getErrorCode() == 0) {
                if (!isUserClickMap) {
                    isUserClickMap = true;
                    // Forwarding the fix lets the map draw its own position dot as well as this
                    // activity's marker.
                    mListener.onLocationChanged(aMapLocation);
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    drawMarkers(latLng);
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    this.aMapLocation = aMapLocation;
                    cityCode=aMapLocation.getCityCode();
                    search(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            } else {
                ToastUtils.makeTextShort("定位失败，请检查定位权限是否开启！");
                if (mlocationClient != null) {
                    mlocationClient.stopLocation();
                }
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // The client is built and started only once; a later call just replaces the listener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Called by the map and from onPause; the client is stopped, destroyed and set to null, so
        // the next activate builds a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    public void drawMarkers(LatLng latlng) {
        // Clearing the map first leaves a single marker on it.
        aMap.clear();
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latlng.latitude, latlng.longitude)));
        MarkerOptions markerOptions = new MarkerOptions().
                position(latlng).icon(BitmapDescriptorFactory
                .defaultMarker())
                .draggable(true);
        aMap.addMarker(markerOptions);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Setting the flag here means a fix arriving after a tap will not move the marker back to
        // the device position.
        isUserClickMap=true;
        drawMarkers(latLng);
        search(latLng.latitude, latLng.longitude);
    }

    /**
     * The result arrives asynchronously in onPoiSearched; the query is stored in the field before
     * the search starts, so the stale check there matches it.
     */
    public void search(double latitude, double longitude) {
        dialog.showNow();
        addressRequestingTip.setVisibility(View.VISIBLE);
        // Empties the list while searching, so an old selection cannot be confirmed.
        locationAddressAdapter.dataChange(null);
        query = new PoiSearch.Query("", SEARCH_CONTENT, "");
        // Asks for the first page, numbered 0, with up to 50 places.
        query.setPageSize(50);
        query.setPageNum(0);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        LatLonPoint poiont = new LatLonPoint(latitude, longitude);
        // Limits the search to a radius of 2000 around the point.
        poiSearch.setBound(new PoiSearch.SearchBound(poiont, 2000, true));
        poiSearch.searchPOIAsyn();

    }

    public void search() {
        QMUIKeyboardHelper.hideKeyboard(edit_search);
        dialog.showNow();
        addressRequestingTip.setVisibility(View.VISIBLE);
        locationAddressAdapter.dataChange(null);
        // Keyword search inside the recorded city, with no bound around any point.
        query = new PoiSearch.Query(keyWord, "", cityCode);
        query.setPageSize(50);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        QMUIKeyboardHelper.hideKeyboard(edit_search);
        mapView.onPause();
        // Stops location updates while the page is not shown.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    ImageButton delete_text;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sel_address) {
            List<Location> locations = locationAddressAdapter.getLocations();
            // An empty list shows a toast; a list with no selected item does nothing.
            if (locations == null||locations.size()==0) {
                ToastUtils.makeTextShort("请选择一个位置。");
                return;
            }
            for (Location location : locations) {
                if (location.isSelected()) {
                    Intent intent = new Intent();
                    // The chosen place goes back as a JSON string under the "location" extra, for
                    // the caller to parse.
                    intent.putExtra("location", GsonUtil.toJson(location));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        } else if (id == R.id.title_back) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (id == R.id.button_search) {
            keyWord=edit_search.getText().toString().trim();
            search();
        } else if (id == R.id.delete_text) {
            edit_search.setText("");
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // The dialog is closed before the code check, so it also goes away when the search fails;
        // only code 1000 fills the list.
        dialog.dismiss();
        if (rcode == 1000) {
            // A reply for any query other than the latest one is dropped, so a slow reply cannot
            // overwrite newer results.
            if (poiResult != null && poiResult.getQuery() != null && poiResult.getQuery().equals(query)) {
                final List<Location> locations = new ArrayList<>();
                List<PoiItem> list = poiResult.getPois();
                for (int i = 0; i < list.size(); i++) {
                    Location location;
                    PoiItem poiItem = list.get(i);
                    // Overwritten for each item, so after the loop cityCode holds the last item's
                    // city code, which the next keyword search uses.
                    cityCode=poiItem.getCityCode();
                    String citycode = poiItem.getCityCode();
                    String city = poiItem.getCityName();
                    String province = poiItem.getProvinceName();
                    String title = poiItem.getTitle();
                    String area = poiItem.getAdName();
                    builder.delete(0, builder.length());
                    // Example: province P, city C, district D and title T give the address "P C D
                    // T".
                    builder.append(province).append(" ").append(city)
                            .append(" ").append(area).append(" ").append(title);
                    location = new Location();
                    location.setAddress(builder.toString());
                    location.setTitle(title);
                    location.setCity(city);
                    location.setCitycode(citycode);
                    location.setProvince(province);
                    location.setProvince_adcode(poiItem.getProvinceCode());
                    location.setLatitude(poiItem.getLatLonPoint().getLatitude());
                    location.setLongitude(poiItem.getLatLonPoint().getLongitude());
                    locations.add(location);
                }
                // Updates the list and map on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addressRequestingTip.setVisibility(View.INVISIBLE);
                        if (locations.size() == 0) {
                            // 没有定位结果时无法使用当前位置兜底
                            if (aMapLocation == null) {
                                return;
                            }
                            builder.delete(0, builder.length());
                            builder.append(aMapLocation.getProvince()).append(" ").append(aMapLocation.getCity())
                                    .append(" ").append(aMapLocation.getDistrict()).append(" ").append(aMapLocation.getStreet());
                            Location location = new Location();
                            location.setAddress(builder.toString());
                            location.setTitle(aMapLocation.getAddress());
                            location.setLatitude(aMapLocation.getLatitude());
                            location.setLongitude(aMapLocation.getLongitude());
                            location.setCity(aMapLocation.getCity());
                            location.setCitycode(aMapLocation.getCityCode());
                            location.setProvince(aMapLocation.getProvince());
                            // Province code is set to an empty string because the fix supplies
                            // none here.
                            location.setProvince_adcode("");
                            locations.add(location);
                        }
                        // The list holds at least one entry at this point, either a result or the
                        // fallback, so selecting the first item is valid.
                        locations.get(0).setSelected(true);
                        locationAddressAdapter.dataChange(locations);
                        addressListView.setSelection(0);
                        move(locations.get(0).getLatitude(), locations.get(0).getLongitude());
                    }
                });
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
