/*
 * Hosts the app's four main pages in a pager switched through a tab bar, and styles that bar from
 * a server response. onCreate builds the pages, creates the style handler, then requests the
 * style. On success the handler recolors the status bar and tab bar, then downloads each tab's
 * icon pair in the background before adding the tabs. On failure, or on any error in that chain,
 * it falls back to bundled icons and colors. The same request can be repeated through an EventBus
 * "refreshTab" event, and mDisposable holds the icon chain so a new refresh or onDestroy can stop
 * it.
 */
package cn.talsavia.qiyegou;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.adapter.FragmentAdapter;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.cart.CartFragment;
import cn.talsavia.qiyegou.market.PurchaseMarketFragmentNew;
import cn.talsavia.qiyegou.market.manager.EventManager;
import cn.talsavia.qiyegou.market.model.Navigation;
import cn.talsavia.qiyegou.order.fragment.PurchaseOrderFragment;
import cn.talsavia.qiyegou.user.UpgradeActivity;
import cn.talsavia.qiyegou.user.UserHomeFragment;
import cn.talsavia.qiyegou.user.manager.HttpImple;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.QMUIStatusBarHelper;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.view.MyViewPager;
import cn.talsavia.qiyegou.view.myCustomView.QMUITabSegment;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.weilu.pay.annotation.WXPay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@WXPay(value = "cn.talsavia.replenish")
public class MainActivity extends BasePurchaseActivity {

    @BindView(R.id.viewpager)
    MyViewPager mPager;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;

    /**
     * Icon edge in pixels for the Glide downloads, set in onCreate from 25dp; it stays 0 until
     * then.
     */
    private int size = 0;

    /**
     * Next entry of mTitle to give a downloaded tab; reset to 0 when the icon chain subscribes and
     * advanced once per tab on the main thread.
     */
    private int titleIndex = 0;
    /**
     * Titles by tab position; their order must match the fragment order in initData, and their
     * count caps how many server tabs can be built.
     */
    private String[] mTitle = new String[]{"首页", "订单", "购物车", "我的"};
    /**
     * Icon-download chain currently running, kept so a refresh or onDestroy can dispose it.
     */
    private Disposable mDisposable;

    /**
     * Shared handler for the style request, reused by each refresh.
     */
    private MyResponseHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setStatusBar();
        EventBus.getDefault().register(this);

        // 25dp converted for this screen's density, e.g. 75px at density 3.0.
        size = QMUIDisplayHelper.dp2px(this, 25);

        // With four pages, a limit of three keeps every fragment alive while switching tabs.
        mPager.setOffscreenPageLimit(3);
        mPager.setPagingEnabled(false);

        // The adapter must be on the pager before any initTabs call runs setupWithViewPager, and
        // mHandler must exist before getStyle below uses it, so this order matters.
        initData();
        initHandler();

        // The result arrives in mHandler: success restyles and failure builds the bundled tabs, so
        // the tab bar has no tabs until one of them runs.
        new EventManager().getStyle(mHandler);
        setJpsuhId();
        // Set before Beta.init so the listener is in place when the upgrade check reports.
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence) {
                // A null strategy means there is no upgrade to offer, so nothing opens.
                if (strategy != null) {
                    Intent intent = new Intent(getApplicationContext(), UpgradeActivity.class);
                    // NEW_TASK is required when starting an activity from the application context
                    // rather than from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                }
            }
        };
        Beta.init(getApplicationContext(), false);

    }

    private void initHandler() {
        // Failure keeps the bundled look; success first stores the status color so setStatusBar,
        // which reads it back from Preferences, picks up the new value, as do later clicks on the
        // first tab.
        mHandler = new MyResponseHandler<Navigation>(MainActivity.this, null) {
            @Override
            public void onFailure(String error) {
                initTabs();
            }

            @Override
            public void onSuccess(Navigation model) {
                Preferences.getPreferences().setStatusColor(model.getStatusbgColor());

                setStatusBar();

                // Clears existing tabs before the new ones are added, so a refresh replaces rather
                // than appends.
                mTabSegment.reset();
                mTabSegment.setBackgroundColor(Color.parseColor(model.getBgColor()));
                mTabSegment.setDefaultNormalColor(Color.parseColor(model.getFontColor()));
                mTabSegment.setDefaultSelectedColor(Color.parseColor(model.getFontSelectColor()));

                // The image list is consumed as normal/selected URL pairs in tab order; see
                // initTabs(List).
                initTabs(model.getImg());
            }
        };
    }

    private void initData() {
        PurchaseMarketFragmentNew fragment1 = new PurchaseMarketFragmentNew();
        PurchaseOrderFragment fragment2 = new PurchaseOrderFragment();
        CartFragment fragment3 = CartFragment.newInstance(false);
        UserHomeFragment fragment4 = new UserHomeFragment();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        // Page order here is the index used by onTabClick and mTitle: 0 PurchaseMarketFragmentNew,
        // 1 PurchaseOrderFragment, 2 CartFragment, 3 UserHomeFragment.
        FragmentAdapter mTabPageAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, null);
        mPager.setAdapter(mTabPageAdapter);

        // Each tab sets its own status bar color: tab 0 the stored color, tabs 1 and 2 white, and
        // any other index (tab 3) page_bg_color.
        mTabSegment.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                if (index == 0) {
                    setStatusBar();
                } else if (index == 1 || index == 2) {
                    QMUIStatusBarHelper.translucentAuto(MainActivity.this, getResources().getColor(R.color.white));
                } else {
                    QMUIStatusBarHelper.translucentAuto(MainActivity.this, getResources().getColor(R.color.page_bg_color));
                }
            }
        });

    }

    /**
     * Reads the color saved in Preferences on each call, so it reflects the last successful style
     * response; Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private void setStatusBar() {
        QMUIStatusBarHelper.translucentAuto(MainActivity.this, Color.parseColor(Preferences.getPreferences().getStatusColor()));
    }

    //刷新tab
    @Subscriber(tag = "refreshTab")
    private void refreshTabd(String s) {
        // Repeats the startup style request; the result goes through mHandler and rebuilds the
        // tabs.
        new EventManager().getStyle(mHandler);
    }

    /**
     * Fallback tab bar with bundled icons and fixed normal and selected colors, used when the
     * style request fails or the icon chain errors.
     */
    private void initTabs() {
        mTabSegment.reset();
        int fontColor = Color.parseColor("#404040");
        int fontSelectColor = Color.parseColor("#AA61F2");
        mTabSegment.setBackgroundColor(Color.parseColor("#ffffff"));
        mTabSegment.setDefaultNormalColor(fontColor);
        mTabSegment.setDefaultSelectedColor(fontSelectColor);

        QMUITabSegment.Tab item1 = new QMUITabSegment.Tab(ContextCompat.getDrawable(this, R.drawable.nav_ic_home), ContextCompat.getDrawable(this, R.drawable.nav_ic_home_active), "首页", false);
        QMUITabSegment.Tab item2 = new QMUITabSegment.Tab(ContextCompat.getDrawable(this, R.drawable.nav_ic_order), ContextCompat.getDrawable(this, R.drawable.nav_ic_order_active), "订单", false);
        QMUITabSegment.Tab item3 = new QMUITabSegment.Tab(ContextCompat.getDrawable(this, R.drawable.nav_ic_cart), ContextCompat.getDrawable(this, R.drawable.nav_ic_cart_active), "购物车", false);
        QMUITabSegment.Tab item4 = new QMUITabSegment.Tab(ContextCompat.getDrawable(this, R.drawable.nav_ic_my), ContextCompat.getDrawable(this, R.drawable.nav_ic_my_active), "我的", false);


        mTabSegment.addTab(item1)
                .addTab(item2)
                .addTab(item3)
                .addTab(item4);
        mTabSegment.notifyDataChanged();

        // Bound after the four tabs are added, so each tab index lines up with the pager page of
        // the same index.
        mTabSegment.setupWithViewPager(mPager, false);
    }

    private void initTabs(final List<String> arr) {
        // A refresh stops the chain still loading, whose tabs would join the new ones.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Turns the URL list into tabs: buffer(2) groups URLs into [normal, selected] pairs, map
        // downloads both on an io thread, and flatMap and subscribe run on the main thread to
        // title and add each tab. With eight URLs there are four pairs, giving tabs titled
        // mTitle[0] to mTitle[3] in order.
        mDisposable = Observable.fromIterable(arr)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Resets on each subscription so every refresh starts titling at the first
                        // entry.
                        titleIndex = 0;
                    }
                })
                .buffer(2)
                .map(new Function<List<String>, List<Drawable>>() {
                    @Override
                    public List<Drawable> apply(List<String> strings) throws Exception {
                        // Glide's submit().get() blocks until the image is ready, which is why
                        // this step runs on the io scheduler set below.
                        List<Drawable> result = new ArrayList<>();

                        Drawable d1 = Glide.with(MainActivity.this)
                                .asDrawable()
                                .load(strings.get(0))
                                .submit(size, size)
                                .get();
                        result.add(d1);

                        // An odd URL count leaves a last group of one, so get(1) throws and the
                        // error consumer rebuilds the fallback tabs.
                        Drawable d2 = Glide.with(MainActivity.this)
                                .asDrawable()
                                .load(strings.get(1))
                                .submit(size, size)
                                .get();
                        result.add(d2);
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<Drawable>, ObservableSource<QMUITabSegment.Tab>>() {
                    @Override
                    public ObservableSource<QMUITabSegment.Tab> apply(List<Drawable> drawables) throws Exception {
                        // Runs on the main thread after observeOn, so titleIndex only changes
                        // there; a fifth pair would index past the four titles and throw, ending
                        // in the fallback.
                        return Observable.just(new QMUITabSegment.Tab(drawables.get(0), drawables.get(1), mTitle[titleIndex++], false));
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs when the chain completes, errors or is disposed, binding the tab
                        // bar to the pager and redrawing it once after the tabs arrive rather than
                        // per tab.
                        mTabSegment.setupWithViewPager(mPager, false);
                        mTabSegment.notifyDataChanged();
                    }
                })
                .subscribe(new Consumer<QMUITabSegment.Tab>() {
                    @Override
                    public void accept(QMUITabSegment.Tab tab) throws Exception {
                        mTabSegment.addTab(tab);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any download or title error replaces the partial set with the bundled
                        // tabs; initTabs() resets the segment first, so half-added server tabs are
                        // dropped.
                        initTabs();
                    }
                });

    }

    /**
     * The EventBus "finish" event lets other screens close this activity.
     */
    @Subscriber(tag = "finish")
    public void finishHomeActivity(String s) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result of exit() becomes this method's return, so the first press is reported as
            // unhandled and the second as handled.
            return exit();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Set only by exit(); any other intent reaching this activity passes through
            // untouched.
            boolean isExit = intent.getBooleanExtra(TAG_EXIT, false);
            if (isExit) {
                // Cancels the press-again hint so it does not linger after the activity closes.
                ToastUtils.cancelToast();
                this.finish();
            }
        }
    }

    /**
     * Time of the last back press that showed the hint; starting at 0 makes the first press always
     * show it.
     */
    long mLastPressedBackKeyTime;

    /**
     * The extra that exit() sets and onNewIntent reads.
     */
    private static final String TAG_EXIT = "exit";

    /**
     * 按两次返回键退出应用
     */
    private boolean exit() {
        boolean isExit = true;
        // Presses more than 3000 ms apart restart the cycle: after a press at 6000 ms, one at
        // 10000 ms shows the hint again, while one at 8000 ms exits.
        if (System.currentTimeMillis() - mLastPressedBackKeyTime > 3000) {
            ToastUtils.makeTextShort(R.string.exit_hint);
            mLastPressedBackKeyTime = System.currentTimeMillis();
            isExit = false;
        } else {
            // Relaunches this activity with the exit extra, which onNewIntent handles by finishing
            // when the launch reuses this instance.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra(TAG_EXIT, true);
            startActivity(intent);
        }

        return isExit;
    }

    private void setJpsuhId() {
        // The Handler is created in onCreate, so the check runs on the main thread three seconds
        // after startup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only a logged-in user who has not yet sent an ID triggers a request; once sent,
                // the stored flag skips it on later launches.
                if (Preferences.getPreferences().getIsLogin() && !Preferences.getPreferences().getIsSetJpushId()) {
                    String jpushId = JPushInterface.getRegistrationID(MainActivity.this);
                    // An empty ID means none is available yet; nothing is sent and the flag stays
                    // false, so a later launch tries again.
                    if (!StringUtils.isEmpty(jpushId)) {
                        HttpImple.getHttpImple().updateJpushId(jpushId, new MyResponseHandler<String>(MainActivity.this, null) {
                            @Override
                            public void onSuccess(String s) {
                                // Only success sets the flag; a failed upload leaves it false for
                                // a retry on a later launch.
                                Preferences.getPreferences().setIsSetJpushId(true);
                            }

                        });
                    }
                }
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any icon download still running so no tab is added to a destroyed activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
