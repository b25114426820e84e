/*
 * Shows a city list with a letter sidebar and lets the user pick a city or use a location fix.
 * Each successful city reply replaces the adapter, then asks for location permissions and starts a
 * single AMap fix whose result updates the adapter's locate row. Picking a city stores its name
 * and code in Preferences, posts refreshMain and closes the screen. The location client is stopped
 * and released in onDestroy.
 */
package cn.talsavia.qiyegou.city;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.city.adapter.CityListAdapter;
import cn.talsavia.qiyegou.city.manager.CityManager;
import cn.talsavia.qiyegou.city.model.City;
import cn.talsavia.qiyegou.city.utils.LocateState;
import cn.talsavia.qiyegou.city.view.EasySidebar;
import cn.talsavia.qiyegou.utils.permission.PermissionUtil;
import cn.talsavia.qiyegou.utils.permission.RxPermissions;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.List;

import org.simple.eventbus.EventBus;

public class CityListActivity extends BasePurchaseActivity implements View.OnClickListener {

    private CityManager mCityManager;
    private MyResponseHandler handler;
    private EasySidebar mSectionSidebar;
    private ListView mCityListView;
    private CityListAdapter mAdapter;
    /**
     * Created once in initLocation. Its listener writes to mAdapter, which exists by the time
     * location() can start a fix.
     */
    private AMapLocationClient mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        mCityManager = new CityManager();
        // initHandler and initLocation must run before initView, because initView sends the
        // request whose reply needs both the handler and the location client.
        initHandler();
        initLocation();
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showProgress();
        mCityManager.getCity(handler);
    }

    private void initHandler() {
        handler = new MyResponseHandler<List<City>>(this,dialog) {
            @Override
            public void onSuccess(List<City> list) {
                // A null list leaves the current adapter and sidebar unchanged and does not start
                // locating.
                if (list != null) {
                    mAdapter = new CityListAdapter(CityListActivity.this, list);
                    mCityListView.setAdapter(mAdapter);
                    // The locate row shows LOCATING until the permission result or the location
                    // fix changes it.
                    mAdapter.updateLocateState(LocateState.LOCATING);
                    mSectionSidebar.setSections(mAdapter.getSections());
                    location();
                    mAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
                        @Override
                        public void onCityClick(String name, String code) {//选择中城市跳转到主页
                            Preferences.getPreferences().setCity(name);
                            Preferences.getPreferences().setCityCode(code);
                            // The flag extra defaults to true, so MainActivity is opened unless
                            // the caller passed false.
                            if (getIntent().getBooleanExtra("flag", true)) {
                                Intent intent = new Intent();
                                intent.setClass(CityListActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            EventBus.getDefault().post("","refreshMain");
                            finish();
                        }

                        @Override
                        public void onLocateClick() {//重新定位
                            mAdapter.updateLocateState(LocateState.LOCATING);
                            location();
                        }
                    });
                }
            }
        };
    }

    /**
     * When both permissions are granted, the one-shot fix starts and its result reaches the
     * listener set in initLocation. When they are refused, the locate row shows FAILED at once.
     */
    private void location() {
        PermissionUtil.with(this)
                .setRxPermissions(new RxPermissions(this))
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .callBack(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        mLocationClient.startLocation();
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        mAdapter.updateLocateState(LocateState.FAILED);
                    }
                })
                .build();
    }

    private void initView() {
        ((TextView) get(R.id.title_name)).setText("城市选择");
        get(R.id.title_back).setOnClickListener(this);

        mCityListView = get(R.id.listview_all_city);
        final TextView tvLetterOverlay = get(R.id.tv_letter_overlay);
        mSectionSidebar = get(R.id.section_sidebar);
        mSectionSidebar.setFloatView(tvLetterOverlay);
        mSectionSidebar.setOnTouchSectionListener(new EasySidebar.OnTouchSectionListener() {
            @Override
            public void onTouchLetterSection(int sectionIndex, String letterSection) {
                //setLetter
                if (mAdapter != null) {
                    // Runs only once an adapter exists. It sets the overlay letter and jumps the
                    // list to the first row of that letter's group.
                    tvLetterOverlay.setText(letterSection);
                    //setSelection
                    int groupPosition = mAdapter.getLetterPosition(letterSection);
                    mCityListView.setSelection(groupPosition);
                }
            }
        });

        showProgress();
        mCityManager.getCity(handler);
    }

    private void initLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per startLocation call, with a network timeout of 15000 ms.
        option.setOnceLocation(true);
        option.setHttpTimeOut(15000);
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationOption(option);

        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A non-zero error code shows FAILED, while a null result changes nothing.
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        Log.e("java:", aMapLocation.getCity() + "---" + aMapLocation.getCityCode());
                        mAdapter.updateLocateState(LocateState.SUCCESS, aMapLocation.getCity(), aMapLocation.getCityCode());
                    } else {
                        mAdapter.updateLocateState(LocateState.FAILED);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here, and it closes the screen.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception during cleanup is caught and ignored, so destroy always completes.
        try {
            if (mAdapter != null) {
                mAdapter.clearAll();
            }
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        } catch (Exception e) {
        }
    }
}
