/*
 * Builds a home market screen as a stack of vlayout sections inside one RecyclerView, filled by
 * two chained network requests. On init it reads the last HomePurchase saved under the disk key
 * "home" and applies only its style, then starts the first request. When that request succeeds,
 * otherHandler caches the result, restyles the screen and rebuilds the banner, news, event and ad
 * sections. It then starts the second request, whose listHandler appends recommendation title and
 * goods sections plus a footer. The field isAddBg is shared by setData and setList, so only the
 * first title section of a rebuild gets bg and later ones get bg2. A failure in either request
 * clears every section and shows the retry state.
 */
package cn.talsavia.qiyegou.market;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.city.CityListActivity;
import cn.talsavia.qiyegou.goods.activity.SearchActivity;
import cn.talsavia.qiyegou.market.adapter.EventAdapterNew;
import cn.talsavia.qiyegou.market.adapter.MainAdAdapter;
import cn.talsavia.qiyegou.market.adapter.MainBannerAdapter;
import cn.talsavia.qiyegou.market.adapter.MainEndAdapter;
import cn.talsavia.qiyegou.market.adapter.MainNewsAdapter;
import cn.talsavia.qiyegou.market.adapter.MainTitleAdapter;
import cn.talsavia.qiyegou.market.adapter.PurchaseGoodsAdapterNew;
import cn.talsavia.qiyegou.market.adapter.PurchaseGoodsAdapterNew1;
import cn.talsavia.qiyegou.market.manager.PurchaseHomeManager;
import cn.talsavia.qiyegou.market.model.HomePurchase;
import cn.talsavia.qiyegou.market.model.MainRecommend;
import cn.talsavia.qiyegou.market.model.Recommend;
import cn.talsavia.qiyegou.market.model.Style;
import cn.talsavia.qiyegou.utils.app.QMUIStatusBarHelper;
import cn.talsavia.qiyegou.utils.disklrucache.DiskCacheManager;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;
import cn.talsavia.qiyegou.utils.permission.PermissionUtil;
import cn.talsavia.qiyegou.utils.permission.RxPermissions;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.welravia.shopping.scancode.CommonScanActivity;
import com.welravia.shopping.scancode.utils.Constant;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Handles clicks on the search box, the scan entry and the location entry; the three listeners are
 * attached in setListener.
 */
public class PurchaseMarketFragmentNew extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_main_location)
    ImageView mIvMainLocation;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.iv_main_search)
    ImageView mIvMainSearch;
    @BindView(R.id.tv_main_search)
    TextView mTvMainSearch;
    @BindView(R.id.click_layut)
    LinearLayout mClickLayut;
    @BindView(R.id.iv_main_scan)
    ImageView mIvMainScan;
    @BindView(R.id.iv_title)
    ImageView mIvTitle;
    @BindView(R.id.tv_scan)
    TextView mTvScan;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.ll_scan)
    LinearLayout mLlScan;


    //构建RecyclerView所需的Adapter
    private DelegateAdapter delegateAdapter;
    private MainAdAdapter mMainAdAdapter;
    private MainNewsAdapter mNewsAdapter;

    /**
     * Keeps the last successful HomePurchase under the key "home", so styling can be applied
     * before the network answers.
     */
    private DiskCacheManager mDiskCache;
    private PurchaseHomeManager manager;
    /**
     * Latest home data; it stays null until the cache or the first request supplies it, and
     * setStyle and setData dereference it without a null check.
     */
    private HomePurchase homePurchase;
    /**
     * Background image for the first title section of a rebuild; bg2 is used for every later
     * title. Both are set in setStyle.
     */
    private String bg;
    private String bg2;
    /**
     * Becomes true once some title section has been given bg. It is reset only at the start of
     * setData, and setList reads it afterwards.
     */
    private boolean isAddBg = false;


    /**
     * otherHandler receives the first request (HomePurchase) and listHandler the second
     * (MainRecommend); both are created in initHandler.
     */
    private MyResponseHandler otherHandler;
    private MyResponseHandler listHandler;
    private MainBannerAdapter mainBannerAdapter;

    @Override
    protected int setView() {
        return R.layout.fragment_purchase_market;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // Order matters: the manager and otherHandler must exist before refreshMain starts a
        // request, and the views must be set up before any handler can fill them.
        manager = new PurchaseHomeManager();
        initView();
        initHandler();
        setListener();
        mDiskCache = new DiskCacheManager(getAct());
        // Cached data is only used to style the screen; its sections are not built until fresh
        // data arrives.
        homePurchase = (HomePurchase) mDiskCache.getSerializable("home");
        if (homePurchase != null) {
            setStyle();
        }
        // A direct call with an unused message starts the first request; EventBus calls the same
        // method for the tag "refreshMain".
        refreshMain("");
    }

    @Subscriber(tag = "refreshMain")
    public void refreshMain(String msg) {
        // Shows the city saved in preferences, for example after the user picks one in
        // CityListActivity, before fetching again.
        mTvLocation.setText(Preferences.getPreferences().getCity());
        manager.getBannerAndSortDataByNet(otherHandler);
    }

    @Subscriber(tag = "refreshMain1")
    public void refreshMain1(String msg) {
        // Redraws the existing sections without fetching anything.
        delegateAdapter.notifyDataSetChanged();
    }


    private void initView() {
        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh repeats the first request; the spinner is stopped by whichever
                // handler ends the chain.
                manager.getBannerAndSortDataByNet(otherHandler);
            }
        });
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getAct());
        mRecyclerView.setLayoutManager(layoutManager);
        // Caps how many recycled views are kept for each of the item view types 0 to 7.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 1);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 5);
        viewPool.setMaxRecycledViews(3, 8);
        viewPool.setMaxRecycledViews(4, 4);
        viewPool.setMaxRecycledViews(5, 1);
        viewPool.setMaxRecycledViews(6, 3);
        viewPool.setMaxRecycledViews(7, 1);
        mRecyclerView.setRecycledViewPool(viewPool);
        // Passing true makes the delegate use the sub-adapters' own item view types unchanged, and
        // the pool limits above are keyed on those types.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // An aspect ratio of 2 makes the banner row half as tall as it is wide.
        linearLayoutHelper.setAspectRatio(2f);
        // The banner and news adapters are created once here; setData clears and refills them on
        // every rebuild.
        mainBannerAdapter = new MainBannerAdapter(getAct(), linearLayoutHelper);

        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        mNewsAdapter = new MainNewsAdapter(getAct(), linearLayoutHelper1);

        mStateLayout.setEmptyHint("暂无数据");
        // Retry shows the loading state and repeats the first request; the empty state does
        // nothing.
        mStateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                mStateLayout.setLoadingState();
                manager.getBannerAndSortDataByNet(otherHandler);
            }

            @Override
            public void onEmpty() {

            }
        });
        // The state layout starts out visible over the list and is hidden only when a request
        // succeeds.
        mStateLayout.setVisibility(View.VISIBLE);
    }

    private void setListener() {
        mClickLayut.setOnClickListener(this);
        mLlScan.setOnClickListener(this);
        mLlLocation.setOnClickListener(this);
    }


    /**
     * Applies the server style to the top bar, the list background and the status colour. A
     * missing style is replaced with a default Style that is stored back on homePurchase. Every
     * colour string must be parseable by Color.parseColor, which throws IllegalArgumentException
     * otherwise.
     */
    private void setStyle() {
        Style style = homePurchase.style;
        if (style == null) {
            style = new Style();
            homePurchase.style = style;
        }
        // The goods colours go into preferences so that they can be read by key, as the list
        // background colour is below.
        Preferences.getPreferences().setData("goodsBgColor", style.getGoodsBgColor());
        Preferences.getPreferences().setData("goodsColor", style.getGoodsColor());
        Preferences.getPreferences().setData("goodsInfoColor", style.getGoodsInfoColor());
        Preferences.getPreferences().setData("priceColor", style.getPriceColor());
        bg = style.getEventBgImg();
        bg2 = style.getEventBgImg2();

        GlideUtils.loadLocation(getAct(), style.getTopPositionImg(), mIvMainLocation);
        GlideUtils.loadSearch(getAct(), style.getSearch(), mIvMainSearch);

        GlideUtils.loadScan(getAct(), style.getSource(), mIvMainScan);

        mTvLocation.setTextColor(Color.parseColor(style.getTopTextColor()));
        mTvMainSearch.setTextColor(Color.parseColor(style.getTopTextColor()));
        mTvScan.setTextColor(Color.parseColor(style.getTopTextColor()));
        GradientDrawable drawable = (GradientDrawable) mClickLayut.getBackground();
        drawable.setColor(Color.parseColor(style.getTopSearchBgColor()));

        // Reads back the value just stored, with fully transparent black as the fallback.
        String color = Preferences.getPreferences().getData("goodsBgColor", "#00000000");
        mRecyclerView.setBackgroundColor(Color.parseColor(color));
        // With no top background image, the bar uses the plain colour and the image view is
        // hidden; otherwise the image is loaded and shown.
        if (TextUtils.isEmpty(style.getTopbgImg())) {
            mRlTitle.setBackgroundColor(Color.parseColor(style.getTopbgColor()));
            mIvTitle.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImageViewDefault(getAct(), style.getTopbgImg(), mIvTitle);
            mIvTitle.setVisibility(View.VISIBLE);
        }
        // The "refreshTab" event carrying the new colour is posted only when the status colour
        // actually changes, so an unchanged style causes no repost.
        if (!style.getStatusbgColor().equals(Preferences.getPreferences().getStatusColor())) {
            Preferences.getPreferences().setStatusColor(style.getStatusbgColor());
            EventBus.getDefault().post(style.getStatusbgColor(), "refreshTab");
        }
        // The refresh spinner takes the status colour only when QMUIStatusBarHelper judges that
        // colour dark; otherwise the spinner keeps its current colours.
        if (QMUIStatusBarHelper.isDark(Color.parseColor(style.getStatusbgColor()))) {
            mPullToRefresh.setColorSchemeColors(Color.parseColor(style.getStatusbgColor()));
        }
    }


    private MainTitleAdapter mTitleAdapter;
    private EventAdapterNew mEventAdapterNew;
    private MainTitleAdapter mAdTitleAdapter;
    private MainEndAdapter mMainEndAdapter;

    /**
     * Rebuilds the fixed sections in this order: banner, news, then the optional event title and
     * events, then the optional ad title and ads. Clearing the delegate first means sections
     * appended later by setList follow these. Optional adapters are created on first use and then
     * cleared and refilled.
     */
    private void setData() {
        delegateAdapter.clear();
        mainBannerAdapter.setRefresh(true);
        mainBannerAdapter.clearAll();
        mainBannerAdapter.insertData(homePurchase);
        delegateAdapter.addAdapter(mainBannerAdapter);

        mNewsAdapter.clearAll();
        mNewsAdapter.setRefresh(true);
        mNewsAdapter.insertData(homePurchase);
        delegateAdapter.addAdapter(mNewsAdapter);
        // This starts a new round, so the first title section added from here on gets bg.
        isAddBg = false;

        // The event section is shown only when event has a non-empty data list.
        if (homePurchase.event != null && homePurchase.event.data != null && homePurchase.event.data.size() != 0) {
            if (mTitleAdapter == null) {
                LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
                mTitleAdapter = new MainTitleAdapter(getAct(), linearLayoutHelper);
            }
            mTitleAdapter.clearAll();
            mTitleAdapter.insertData(homePurchase.event.img);
            // Because isAddBg was just reset, this branch always runs, so the event title gets bg.
            if (!isAddBg) {
                mTitleAdapter.setBg(bg);
                isAddBg = true;
            }
            delegateAdapter.addAdapter(mTitleAdapter);
            if (mEventAdapterNew == null) {
                LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
                // Event rows are three times as wide as they are tall, with 12dp margins on the
                // left, right and bottom.
                linearLayoutHelper.setAspectRatio(3f);
                int margin = QMUIDisplayHelper.dp2px(getAct(), 12);
                linearLayoutHelper.setMargin(margin, 0, margin, margin);
                mEventAdapterNew = new EventAdapterNew(getAct(), linearLayoutHelper);
            }
            mEventAdapterNew.clearAll();
            mEventAdapterNew.insertData(homePurchase);
            delegateAdapter.addAdapter(mEventAdapterNew);
        }


        if (homePurchase.shop_ad != null && homePurchase.shop_ad.size() != 0) {
            // The ad title is added only when no event section claimed bg and event carries a
            // non-empty img. For example, an event with an img but an empty data list gives no
            // event section, so the ads get the title with that img.
            if (!isAddBg && homePurchase.event != null && !TextUtils.isEmpty(homePurchase.event.img)) {
                if (mAdTitleAdapter == null) {
                    LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
                    mAdTitleAdapter = new MainTitleAdapter(getAct(), linearLayoutHelper);
                }
                mAdTitleAdapter.clearAll();
                mAdTitleAdapter.insertData(homePurchase.event.img);
                mAdTitleAdapter.setBg(bg);
                isAddBg = true;
                delegateAdapter.addAdapter(mAdTitleAdapter);
            }
            if (mMainAdAdapter == null) {
                // Two columns, cells 4.6 times as wide as they are tall, with a 12dp gap between
                // them.
                GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
                gridLayoutHelper.setAspectRatio(4.6f);
                int margin = QMUIDisplayHelper.dp2px(getAct(), 12);
                gridLayoutHelper.setGap(margin);
                // The integer division truncates before multiplying: a 36px margin gives 36/6*5 =
                // 30px at the bottom, and a 40px margin also gives 6*5 = 30px.
                gridLayoutHelper.setMargin(margin, 0, margin, margin / 6 * 5);
                mMainAdAdapter = new MainAdAdapter(getAct(), gridLayoutHelper);
            }
            mMainAdAdapter.clearAll();
            mMainAdAdapter.insertData(homePurchase.shop_ad);
            delegateAdapter.addAdapter(mMainAdAdapter);
        }

        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Appends one title section and one goods section for each recommendation, then the footer.
     * New adapters are created on each call, and setData's clear keeps them from piling up across
     * refreshes. A null re_result adds nothing, not even the footer.
     */
    private void setList(MainRecommend mRecommend) {
        List<Recommend> list = mRecommend.re_result;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
                MainTitleAdapter mainTitleAdapter = new MainTitleAdapter(getAct(), linearLayoutHelper);
                // If setData gave no title bg, the first recommendation title gets bg and the rest
                // get bg2; if setData already did, every recommendation title gets bg2.
                if (!isAddBg) {
                    mainTitleAdapter.setBg(bg);
                    isAddBg = true;
                } else {
                    mainTitleAdapter.setBg(bg2);
                }
                mainTitleAdapter.insertData(list.get(i).img);
                delegateAdapter.addAdapter(mainTitleAdapter);
                // show_type 1 shows goods as single-column rows three times as wide as they are
                // tall; any other value shows a two-column grid.
                if (list.get(i).show_type == 1) {
                    LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
                    int padding = QMUIDisplayHelper.dp2px(getAct(), 6);
                    linearLayoutHelper1.setPadding(padding, 0, padding, 0);
                    linearLayoutHelper1.setAspectRatio(3f);
                    PurchaseGoodsAdapterNew1 mGoodsAdapter1 = new PurchaseGoodsAdapterNew1(getAct(), linearLayoutHelper1);
                    mGoodsAdapter1.insertData(list.get(i).goods);
                    delegateAdapter.addAdapter(mGoodsAdapter1);
                } else {
                    GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
                    // With auto-expand off, a lone item in the last grid row keeps half width
                    // instead of stretching across the row.
                    gridLayoutHelper.setAutoExpand(false);
                    int padding = QMUIDisplayHelper.dp2px(getAct(), 6);
                    gridLayoutHelper.setPadding(padding, 0, padding, 0);
                    PurchaseGoodsAdapterNew mGoodsAdapter = new PurchaseGoodsAdapterNew(getAct(), gridLayoutHelper);
                    mGoodsAdapter.insertData(list.get(i).goods);
                    delegateAdapter.addAdapter(mGoodsAdapter);
                }
            }
            // The footer is created once with an empty string as its only item and is re-added at
            // the end of every list.
            if (mMainEndAdapter == null) {
                SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
                mMainEndAdapter = new MainEndAdapter(getAct(), singleLayoutHelper);
                mMainEndAdapter.insertData("");
            }
            delegateAdapter.addAdapter(mMainEndAdapter);
            delegateAdapter.notifyDataSetChanged();
        }
    }


    private void getSupplierList() {
        // Requests page 0 only; the result arrives in listHandler.
        manager.getSupplierListByNet(0, listHandler);
    }

    private void closeRefreshing() {
        mPullToRefresh.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.click_layut) {
            startActivity(new Intent(getAct(), SearchActivity.class));
        } else if (id == R.id.ll_scan) {
            // Scanning needs both storage permissions and the camera. Once they are granted it
            // opens the scanner in QR code mode; a refusal does nothing.
            PermissionUtil.with(getAct()).setRxPermissions(new RxPermissions(getAct())).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA).callBack(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Intent intent = new Intent(getAct(), CommonScanActivity.class);
                    intent.putExtra(Constant.REQUEST_SCAN_MODE, Constant.REQUEST_SCAN_MODE_QRCODE_MODE);
                    startActivity(intent);
                }

                @Override
                public void onRequestPermissionFailure() {

                }
            }).build();
        } else if (id == R.id.ll_location) {
            Intent intent = new Intent(getAct(), CityListActivity.class);
            // Opens the city list with its "flag" extra set to false.
            intent.putExtra("flag", false);
            startActivity(intent);
        }
    }

    /**
     * Removes every section and shows the error state, whose retry action was wired in initView.
     */
    public void error() {
        delegateAdapter.clear();
        mStateLayout.setVisibility(View.VISIBLE);
        mStateLayout.setErrorState();
    }

    private void initHandler() {
        otherHandler = new MyResponseHandler<HomePurchase>(getAct(), null) {
            @Override
            public void onFailure(String fail) {
                // Stops the spinner and replaces the list with the error state; no second request
                // follows.
                super.onFailure(fail);
                closeRefreshing();
                error();
            }

            // A null result changes nothing but the refresh spinner, which stops. Otherwise the
            // spinner is stopped by listHandler, after the second request ends.
            @Override
            public void onSuccess(HomePurchase purchase) {
                if (purchase != null) {
                    mStateLayout.setVisibility(View.GONE);
                    homePurchase = purchase;
                    // The data is saved and flushed to disk before it is applied, so the next
                    // launch can restyle from it.
                    mDiskCache.put("home", homePurchase);
                    DiskCacheManager.flush();
                    setStyle();
                    setData();
                    // The second request starts only after the fixed sections are built, so
                    // setList always appends after them.
                    getSupplierList();
                } else {
                    closeRefreshing();
                }
            }
        };
        listHandler = new MyResponseHandler<MainRecommend>(getAct(), null) {
            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                closeRefreshing();
                error();
            }

            @Override
            public void onSuccess(MainRecommend mainRecommend) {
                // Ends the chain: the state layout is hidden and the spinner stops even when the
                // result is null, in which case only setData's sections remain.
                mStateLayout.setVisibility(View.GONE);
                closeRefreshing();
                if (mainRecommend != null) {
                    setList(mainRecommend);
                }
            }
        };
    }

}
