/*
 * Favorites screen with two pages, favorited goods and favorited suppliers, in a ViewPager,
 * switched by two round buttons that act as tabs. Button selection and the current page are kept
 * in step in both directions: a button click selects that button, deselects the other and moves
 * the pager, while a swipe reaches SupplierPageChangeListener, which updates the buttons. initView
 * must run before setListener, since the listeners use the views it assigns.
 */
package cn.talsavia.qiyegou.goods.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.goods.view.EnshrineGoodsListView;
import cn.talsavia.qiyegou.goods.view.EnshrineSupplierListView;
import cn.talsavia.qiyegou.supplier.adapter.ShoppingAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：收藏页面
 */
public class EnshrineActivity extends BasePurchaseActivity {
    /**
     * viewpager
     */
    private ViewPager viewPager;
    /**
     * switchButton
     */
    private QMUIRoundButton mGoodsButton, mShopButton;
    /**
     * 供应商对象
     */
    EnshrineSupplierListView supplierListView;
    /**
     * 商品对象
     */
    EnshrineGoodsListView goodsListView;
    /**
     * viewpager页面
     */
    List<View> views = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enshrine);

        initView();
        setListener();
    }

    private void initView() {
        mGoodsButton = (QMUIRoundButton) get(R.id.button_enshrined);
        // This button is bound to the button_payed view but drives the supplier page, index 1.
        mShopButton = (QMUIRoundButton) get(R.id.button_payed);

        supplierListView = new EnshrineSupplierListView(this);
        goodsListView = new EnshrineGoodsListView(this);
        viewPager = (ViewPager) get(R.id.viewpager);
        // Adding order fixes the page index: goodsListView at 0, supplierListView at 1.
        views.add(goodsListView);
        views.add(supplierListView);
        viewPager.setAdapter(new ShoppingAdapter(views));
        // The initial state is set by hand, page 0 with the goods button selected, so the buttons
        // match before any page-change event fires.
        viewPager.setCurrentItem(0);
        mGoodsButton.setSelected(true);
    }

    private void setListener() {
        viewPager.addOnPageChangeListener(new SupplierPageChangeListener());

        mGoodsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsButton.setSelected(true);
                mShopButton.setSelected(false);
                // When the page actually changes, ViewPager also calls onPageSelected, which
                // repeats the same selection; both paths must stay consistent.
                viewPager.setCurrentItem(0);
            }
        });

        mShopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsButton.setSelected(false);
                mShopButton.setSelected(true);
                viewPager.setCurrentItem(1);
            }
        });
        get(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only onPageSelected acts; the scroll callbacks are left empty because the buttons follow the
     * settled page, not the drag.
     */
    class SupplierPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only positions 0 and 1 exist in the adapter; any other value leaves both buttons
            // unchanged.
            switch (position) {
                case 0:
                    mGoodsButton.setSelected(true);
                    mShopButton.setSelected(false);
                    break;
                case 1:
                    mGoodsButton.setSelected(false);
                    mShopButton.setSelected(true);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
