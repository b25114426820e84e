/*
 * Shows one purchase order as two swipeable pages, details and tracking, under a matching two-tab
 * QMUITabSegment. The order id comes from the "id" intent extra. onResume, and any action reported
 * by the details page, fetch the order through OrderPurchaseManager. The fetch reports to the
 * response handler built in initHandler, whose success path pushes the same OrderInfoPurchase into
 * both page views. EventBus posts tagged "show" and "close" toggle the progress dialog. finish
 * first rebuilds the parent task stack when navigation requires it.
 */
package cn.talsavia.qiyegou.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.order.manager.OrderPurchaseManager;
import cn.talsavia.qiyegou.order.model.OrderInfoPurchase;
import cn.talsavia.qiyegou.order.view.ViewOrderInfo;
import cn.talsavia.qiyegou.order.view.ViewOrderTrack;
import cn.talsavia.qiyegou.supplier.adapter.ShoppingAdapter;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.hyphenate.helpdesk.easeui.ui.JumpActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderInfoPurchaseActivity extends BasePurchaseActivity {
    private OrderPurchaseManager manager;
    private MyResponseHandler handler;
    private QMUITabSegment mTabSegment;
    private ViewPager mViewPage;
    private ViewOrderInfo orderInfoView;
    private ViewOrderTrack orderTrackView;
    private String orderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info_purchase);
        // Registration is what lets the @Subscriber methods below receive posts tagged "show" and
        // "close".
        EventBus.getDefault().register(this);
        init();
        initHandler();
        initViewPager();

    }

    private void init(){
        manager = new OrderPurchaseManager();
        ((TextView)get(R.id.title_name)).setText(R.string.order_info);
        // May be null; every fetch below is guarded on it, so a missing extra leaves both pages
        // unfilled.
        orderId = getIntent().getStringExtra("id");
        get(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ImageView)get(R.id.title_operator)).setImageResource(R.drawable.icon_kefu_im);
        get(R.id.title_operator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setClass(OrderInfoPurchaseActivity.this, JumpActivity.class);
                intent.putExtra("img_selected", 0);
                intent.putExtra("phone", Preferences.getPreferences().getAccountName());
                intent.putExtra("name", Preferences.getPreferences().getUserName());
                startActivity(intent);
            }
        });
    }

    private void setInfoToView(OrderInfoPurchase orderInfo){
        // A null order is skipped, so both pages keep whatever they showed before.
        if(orderInfo != null){
            orderInfoView.setInfoToView(orderInfo);
            orderTrackView.setInfoToView(orderInfo);
        }
    }
    private void initViewPager() {
        mTabSegment = (QMUITabSegment)get(R.id.indicator_order);
        mViewPage = (ViewPager) findViewById(R.id.shoping_viewpager);
        List<View> mPageItem = new ArrayList<>();
        mPageItem.add(createOrderInfoView());
        mPageItem.add(createoOrderTrackView());
        // Page 0 is the details view and page 1 is tracking; the tabs are added in the same order
        // so that each tab index matches its page.
        mViewPage.setAdapter(new ShoppingAdapter(mPageItem));
        mViewPage.setCurrentItem(0, false);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.grey_dark));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(R.color.green2));
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setTabTextSize(QMUIDisplayHelper.dp2px(this, 15));
        mTabSegment.addTab(new QMUITabSegment.Tab("订单详情"));
        mTabSegment.addTab(new QMUITabSegment.Tab("订单跟踪"));
        // Ties tab selection to the pager so that selecting tab i shows page i.
        mTabSegment.setupWithViewPager(mViewPage, false);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Selecting or reselecting a tab hides that tab's sign count.
                mTabSegment.hideSignCountView(index);
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
                mTabSegment.hideSignCountView(index);
            }

            @Override
            public void onDoubleTap(int index) {

            }
        });

    }

    private View createOrderInfoView(){
        // Created lazily once; later calls return the same instance, which setInfoToView keeps
        // updating.
        if(orderInfoView == null){
            orderInfoView = new ViewOrderInfo(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            orderInfoView.setLayoutParams(params);
            orderInfoView.setOnOrderDisposeListener(new ViewOrderInfo.OnOrderDisposeListener() {
                @Override
                public void onScuuess() {
                    if(orderId != null){
                        showProgress();
                        manager.getOrderInfoByNet(orderId, handler);
                    }
                }
            });
        }
        return orderInfoView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(orderId != null){
            // Runs on every resume, so returning to this screen refreshes the order, but only
            // while isAudit accepts this activity.
            if(MyApp.getContext().isAudit(OrderInfoPurchaseActivity.this)){
                showProgress();
                manager.getOrderInfoByNet(orderId, handler);
            }
        }
    }


    /**
     * The String payload is ignored; the tag alone decides which dialog action runs.
     */
    @Subscriber(tag = "close")
    public void close(String  str){
        closeProgress();
    }

    @Subscriber(tag = "show")
    public void show(String  str){
        showProgress();
    }

    private View createoOrderTrackView(){
        if(orderTrackView == null){
            orderTrackView = new ViewOrderTrack(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            orderTrackView.setLayoutParams(params);
        }
        return orderTrackView;
    }

    private void initHandler(){
        // The handler gets the base class's dialog; it must exist before onResume or a
        // details-page action triggers a fetch.
        handler = new MyResponseHandler<OrderInfoPurchase>(OrderInfoPurchaseActivity.this, dialog) {
            @Override
            public void onSuccess(OrderInfoPurchase info) {
                if(info != null)
                    setInfoToView(info);
                else
                    ToastUtils.makeTextShort(R.string.empty);
            }
        };
    }

    private void finishActivity() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // shouldUpRecreateTask is true when the parent is not in this task; the parent stack is
        // then started so that closing this screen does not leave the user outside the app.
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        }
    }

    @Override
    public void finish() {
        // Runs before super.finish so that the parent stack is launched while this activity
        // closes.
        finishActivity();
        super.finish();
    }
}
