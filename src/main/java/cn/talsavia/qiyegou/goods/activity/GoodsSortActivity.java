/*
 * Shows the sub-categories under one parent category as tabs over a horizontal pager of goods
 * lists, plus a sort menu, a search entry and a cart entry. onCreate reads the parent id and title
 * from the intent, sets up the title bar and sort popup, configures the tabs and pager, builds the
 * handler, shows progress and requests the classify list. Each returned item adds one tab with its
 * name and one GoodsSortFragment for the pair (parent id, item id). A sort choice from the popup
 * is stored in Preferences as an order string and announced on EventBus under "RefreshSort"; the
 * stored sort is reset to empty when the screen is destroyed. An empty list shows a two-second
 * info tip instead of tabs.
 */
package cn.talsavia.qiyegou.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.adapter.FragmentAdapter;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.cart.CartActivity;
import cn.talsavia.qiyegou.goods.fragment.GoodsSortFragment;
import cn.talsavia.qiyegou.goods.manager.GoodsSortManager;
import cn.talsavia.qiyegou.goods.model.Classify;
import cn.talsavia.qiyegou.view.SearchPopupWindow;
import cn.talsavia.qiyegou.view.myCustomView.WaitingDialog;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 功能说明: 二级以下分类页面
 */
public class GoodsSortActivity extends BasePurchaseActivity implements View.OnClickListener {

    private TextView mTvTitle;
    private QMUITabSegment mTabSegment;
    private ViewPager mViewPage;
    private ImageView mIvSort;
    private SearchPopupWindow mPopupWindow;

    /**
     * Index of the chosen sort option; 0 means default order and shows icon_sort_n, any other
     * value shows icon_sort_s.
     */
    private int position = 0;

    /**
     * Parent category id from the "id" extra, used both for the request and for every fragment
     * created in onSuccess.
     */
    private String id_2;

    private MyResponseHandler mHandler;

    /**
     * The 2-second tip of an empty list, closed at destroy if still showing.
     */
    private WaitingDialog mTipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_sort);

        id_2 = getIntent().getStringExtra("id");

        init();

        // The tabs and pager must be configured before the handler can run, since onSuccess adds
        // tabs and sets the adapter on them.
        initViewPager();
        initHandler();

        showProgress();
        new GoodsSortManager().getClassifyList(id_2,mHandler);
    }

    private void initHandler(){
        mHandler = new MyResponseHandler<Classify>(this,dialog) {
            @Override
            public void onSuccess(final Classify classify) {
                if (classify.list.isEmpty()) {
                    if (!isFinishing()) {
                        mTipDialog = new WaitingDialog(GoodsSortActivity.this, "暂无商品", QMUITipDialog.Builder.ICON_TYPE_INFO);
                        mTipDialog.showNow();
                        mViewPage.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mTipDialog.dismiss();
                            }
                        }, 2000);
                    }
                } else {
                    List<Fragment> mTabContents = new ArrayList<>();
                    // Tabs and fragments are added in the same order, so tab i controls page i;
                    // e.g. items [X id "5", Y id "9"] give tab 0 "X" with GoodsSortFragment(id_2,
                    // "5") and tab 1 "Y" with GoodsSortFragment(id_2, "9").
                    for (int i=0;i<classify.list.size();i++){
                        mTabSegment.addTab(new QMUITabSegment.Tab(classify.list.get(i).name));
                        mTabContents.add(GoodsSortFragment.newInstance(id_2, classify.list.get(i).id));

                    }
                    // After adding tabs, the first is selected and notifyDataChanged refreshes the
                    // segment so the new tabs are drawn.
                    mTabSegment.selectTab(0);
                    mTabSegment.notifyDataChanged();
                    // Null titles are enough here because setupWithViewPager was called with
                    // false, so tab names come from the addTab calls above rather than from the
                    // adapter.
                    mViewPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mTabContents,null));

                }

            }
        };
    }

    private void init(){
        mTvTitle = (TextView) get(R.id.title_name);
        mIvSort = (ImageView) get(R.id.iv_sort);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        get(R.id.title_back).setOnClickListener(this);
        get(R.id.iv_search).setOnClickListener(this);
        mIvSort.setOnClickListener(this);
        get(R.id.iv_cart).setOnClickListener(this);

        mPopupWindow = new SearchPopupWindow(this);
        mPopupWindow.setOnItemClickListener(new SearchPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Written through the outer instance because the parameter shadows the field of
                // the same name.
                GoodsSortActivity.this.position = position;
                if (position == 0) {
                    mIvSort.setImageResource(R.drawable.icon_sort_n);
                } else {
                    mIvSort.setImageResource(R.drawable.icon_sort_s);
                }
                // Position maps to the order string: 0 → "" (default), 1 → "sale", 2 → "new", 3 →
                // "price0", 4 → "price1"; any other position keeps "". E.g. picking 3 stores
                // "price0" and then posts true under "RefreshSort".
                String order = "";
                switch (position) {
                    case 0:
                        order = "";
                        break;
                    case 1:
                        order = "sale";
                        break;
                    case 2:
                        order = "new";
                        break;
                    case 3:
                        order = "price0";
                        break;
                    case 4:
                        order = "price1";
                        break;

                }
                // The preference is written before the event is posted, so any receiver that reads
                // it on "RefreshSort" sees the new value.
                Preferences.getPreferences().setSort(order);
                EventBus.getDefault().post(true, "RefreshSort");
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                get(R.id.view_transparent).setVisibility(View.GONE);
                // While the popup is open the icon is forced to the selected look; on close it
                // reverts according to the chosen position.
                if (position == 0) {
                    mIvSort.setImageResource(R.drawable.icon_sort_n);
                } else {
                    mIvSort.setImageResource(R.drawable.icon_sort_s);
                }
            }
        });

    }

    private void initViewPager() {
        mTabSegment = (QMUITabSegment) get(R.id.tabSegment);
        mViewPage = (ViewPager) findViewById(R.id.contentViewPager);

        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt on every switch.
        mViewPage.setOffscreenPageLimit(2);

        mViewPage.setCurrentItem(0,false);
        //设置tab的默认颜色和选中颜色
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.gray_bleak1));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(R.color.green2));
        //显示indicator
        mTabSegment.setHasIndicator(true);
        //设置indicator的位置是在上还是下
        mTabSegment.setIndicatorPosition(false);
        //设置indicator的宽高是否自适应
        mTabSegment.setIndicatorWidthAdjustContent(true);
        //设置字体的大小
        mTabSegment.setTabTextSize(QMUIDisplayHelper.dp2px(this,14));
        // Ties tab selection to the pager; the false argument stops the segment from taking titles
        // from the adapter.
        mTabSegment.setupWithViewPager(mViewPage,false);
        //设置mod
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        // One 10 dp unit sets both spacings: tabs sit 20 dp apart and the first and last tab are
        // 10 dp from the edges.
        int space = QMUIDisplayHelper.dp2px(this,10);
        //设置tab之间的间距
        mTabSegment.setItemSpaceInScrollMode(space*2);
        //设置第一个和最后一个tab距离边界的间距
        mTabSegment.setPadding(space, 0, space, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.iv_search) {
            Intent searchIntent = new Intent(this,SearchActivity.class);
            startActivity(searchIntent);
        } else if (id == R.id.iv_cart) {
            Intent cartIntent = new Intent(this,CartActivity.class);
            startActivity(cartIntent);
        } else if (id == R.id.iv_sort) {
            // The popup receives the current position so it can mark the active option; the
            // transparent overlay shown here is hidden again in onDismiss.
            mPopupWindow.setPosition(position);
            mPopupWindow.showAsDropDown(mIvSort);
            mIvSort.setImageResource(R.drawable.icon_sort_s);
            get(R.id.view_transparent).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
        super.onDestroy();
        // Clearing the stored sort after destroy makes the next sort screen start in default
        // order.
        Preferences.getPreferences().setSort("");
    }
}
