/*
 * Shows the time-limited sale sessions as tabs, each tab hosting a TimeLimitFragment for one
 * session, with a banner above them. The Time response comes from TimeLimitManager through
 * listHandler. It either shows an "ended" tip when there are no sessions, or rebuilds the tab
 * lists, the pager, the indicator and the banner. refresh is also an EventBus subscriber for the
 * "refreshTime" tag, which is why the activity registers itself in onCreate. Views are bound first
 * and initHandler runs before the first refresh, because refresh passes listHandler.
 */
package cn.talsavia.qiyegou.market.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.WebViewActivity;
import cn.talsavia.qiyegou.base.adapter.FragmentAdapter;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BannerSetting;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.market.TimeLimitFragment;
import cn.talsavia.qiyegou.market.manager.TimeLimitManager;
import cn.talsavia.qiyegou.market.model.Time;
import cn.talsavia.qiyegou.market.view.BuyingPagerIndicator;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.view.GlideImageLoader;
import cn.talsavia.qiyegou.view.myCustomView.WaitingDialog;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TimeLimitActivity extends BasePurchaseActivity {
    /**
     * Parallel lists: index i holds session i's fragment and its label, which joins the session
     * name and status text with '#'.
     */
    private List<Fragment> mTabContents = new ArrayList<>();
    private List<String> mBuyingDatas = new ArrayList<>();
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.buying_indicator)
    BuyingPagerIndicator mBuyingPagerIndicator;
    @BindView(R.id.id_vp)
    ViewPager mViewPager;
    /**
     * Index of the session with status 1, chosen when the pager first lays out. For statuses [0,
     * 1, 2] it is 1; if two sessions have status 1, the later index wins. If none does, the
     * previous value stays, which is 0 on the first load.
     */
    int startTab = 0;
    private MyResponseHandler listHandler;
    private WaitingDialog tipDialog;
    @BindView(R.id.iv_triangle)
    ImageView mIvTriangle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_limit);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();
        initHandler();
        refresh("");
    }

    @Override
    protected void onDestroy() {
        // The delayed close skips a finishing screen, so a tip still showing closes here.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        super.onDestroy();
    }

    @Subscriber(tag = "refreshTime")
    private void refresh(String s) {
        new TimeLimitManager().getTimeLimit(listHandler);
    }

    /**
     * 初始化网络处理
     */
    private void initHandler() {
        // Shows the progress indicator before the first request goes out.
        showProgress();
        listHandler = new MyResponseHandler<Time>(this, dialog) {

            @Override
            public void onSuccess(final Time data) {
                if (data.getTime().isEmpty()) {
                    // Skips the tip if the screen is already closing; the delayed runnable checks
                    // again, because the screen may start finishing during the 2-second wait.
                    if (!isFinishing()) {
                        mBuyingPagerIndicator.setVisibility(View.GONE);
                        tipDialog = new WaitingDialog(TimeLimitActivity.this, "限时购已结束", QMUITipDialog.Builder.ICON_TYPE_INFO);
                        tipDialog.showNow();
                        mViewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        }, 2000);
                    }
                } else {
                    mBuyingPagerIndicator.setVisibility(View.VISIBLE);
                    mIvTriangle.setVisibility(View.VISIBLE);
                    // Both lists are emptied so a "refreshTime" reload replaces the tabs instead
                    // of appending them.
                    mTabContents.clear();
                    mBuyingDatas.clear();
                    for (int i = 0; i < data.getTime().size(); i++) {
                        TimeLimitFragment simpleFragment = TimeLimitFragment.newInstance(data.getTime().get(i).getId());
                        mTabContents.add(simpleFragment);
                        // A status other than 0, 1 or 2 leaves the status part of the label empty.
                        String status = "";
                        switch (data.getTime().get(i).getStatus()) {
                            case 0:
                                status = "已结束";
                                break;
                            case 1:
                                startTab = i;
                                status = "抢购中";
                                break;
                            case 2:
                                status = "等待开启";
                                break;
                        }
                        mBuyingDatas.add(data.getTime().get(i).getName() + "#" + status);
                    }
                    initTab();
                    initBanner(data.getBanner());
                }
            }
        };
    }

    private void initViews() {
        // The indicator and triangle stay hidden until a non-empty session list arrives; INVISIBLE
        // keeps their space in the layout.
        mIvTriangle.setVisibility(View.INVISIBLE);
        mBuyingPagerIndicator.setVisibility(View.INVISIBLE);
        int screenWidth = QMUIDisplayHelper.getScreenWidth(this);
        // The banner's height is 2/5 of the screen width using integer steps: 1080 px gives 1080/5
        // = 216, times 2 = 432 px.
        mBanner.setLayoutParams(new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth / 5 * 2));
        mTitleName.setText(getIntent().getStringExtra("title"));
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBuyingPagerIndicator = (BuyingPagerIndicator) findViewById(R.id.buying_indicator);
    }

    private void initTab() {
        FragmentAdapter fa = new FragmentAdapter(getSupportFragmentManager(), mTabContents, mBuyingDatas);
        mViewPager.setAdapter(fa);
        // Keeps two pages on each side of the current one alive, so nearby session fragments are
        // not rebuilt on every swipe.
        mViewPager.setOffscreenPageLimit(2);
        mBuyingPagerIndicator.setViewPager(mViewPager);
        // Selecting the start tab waits until the indicator has been laid out. The listener removes
        // itself, so it runs once per initTab.
        mBuyingPagerIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The non-deprecated removal call exists from API 16; this branch uses it only
                // above API 16 and falls back otherwise.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    mBuyingPagerIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mBuyingPagerIndicator.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                mViewPager.setCurrentItem(startTab, false);
            }
        });
    }

    private void initBanner(final List<Time.BannerBean> banner) {
        // An empty banner list leaves the banner unconfigured and not started.
        if (!banner.isEmpty()) {
            mBanner.setBannerStyle(1);
            mBanner.setImageLoader(new GlideImageLoader());
            mBanner.setImages(BannerSetting.getStringByTimeList(banner));
            mBanner.setIndicatorGravity(5);
            mBanner.isAutoPlay(true);
            mBanner.setDelayTime(4000);
            mBanner.setIndicatorGravity(7);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Jump "2" opens the link in a web page, and jump "1" opens goods details with
                    // the link as the goods id; any other value does nothing.
                    String type = banner.get(position).getJump();
                    if (type.equals("2")) {
                        toWebViewActivity(banner.get(position).getLink(), "活动");
                    } else if (type.equals("1")) {
                        Intent intent = new Intent(TimeLimitActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("gid", banner.get(position).getLink());
                        startActivity(intent);
                    }
                }
            });
            mBanner.start();
        }
    }

    public void toWebViewActivity(String url, String name) {
        // An empty URL is ignored, so no blank web page is opened.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", name);
        startActivity(intent);
    }
}
