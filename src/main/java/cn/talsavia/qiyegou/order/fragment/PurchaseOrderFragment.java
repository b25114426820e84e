/*
 * Hosts four OrderListFragment pages in a ViewPager, one per order status, and links a
 * QMUITabSegment to that pager. Each page is created with its index, and that index decides which
 * orders it loads.
 */
package cn.talsavia.qiyegou.order.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.adapter.FragmentAdapter;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购订单
 */
public class PurchaseOrderFragment extends BaseFragment {
    @BindView(R.id.indicator_order)
    QMUITabSegment mTabSegment;
    @BindView(R.id.order_viewpager)
    ViewPager mContentViewPager;

    private List<Fragment> mTabContents = new ArrayList<>();


    @Override
    protected int setView() {
        return R.layout.fragment_purchase_order;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        initTabAndPager();
    }

    /**
     * 按订单状态初始化标签页和页面
     */
    private void initTabAndPager() {
        // Indices 0 to 3 become each page's position. They must stay in the same order as the four
        // tabs added below, because tab i shows page i.
        for (int i = 0; i < 4; i++) {
            OrderListFragment fragment = OrderListFragment.newInstance(i);
            mTabContents.add(fragment);
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentAdapter fa = new FragmentAdapter(getChildFragmentManager(), mTabContents, null);
        mContentViewPager.setAdapter(fa);
        mContentViewPager.setCurrentItem(0, false);

        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.grey_dark));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(R.color.green2));
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);  //设置indicator的位置:true(top) false(bottom) 默认(bottom)
        mTabSegment.setIndicatorWidthAdjustContent(true);//设置indicator的宽和文字的宽一样
        mTabSegment.setTabTextSize(QMUIDisplayHelper.dp2px(getAct(), 14));
        mTabSegment.addTab(new QMUITabSegment.Tab(getString(R.string.all_order)));
        mTabSegment.addTab(new QMUITabSegment.Tab(getString(R.string.not_processed)));
        mTabSegment.addTab(new QMUITabSegment.Tab(getString(R.string.for_the_goods)));
        mTabSegment.addTab(new QMUITabSegment.Tab(getString(R.string.has_been_completed)));
        // Passing false keeps the tabs added above instead of taking titles from the adapter, so
        // those tabs must be added before this call.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Selecting or reselecting a tab hides that tab's sign-count badge.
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
}
