/*
 * Shows the top-level goods categories as vertically paged tabs. onCreate wires the title bar and
 * views, builds the response handler, then requests the first-level sorts from GoodHomeManager
 * with that handler. On success, each returned GoodsSort becomes one SortFragment page, keyed by
 * its id, and one tab title, in list order, and the tab layout is then bound to the pager. An
 * empty list shows a short info tip instead, which closes itself after two seconds or in onDestroy
 * if it is still up.
 */
package cn.talsavia.qiyegou.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.VerticalViewPager;
import android.view.View;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.adapter.FragmentAdapter;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.model.GoodsSort;
import cn.talsavia.qiyegou.goods.fragment.SortFragment;
import cn.talsavia.qiyegou.goods.manager.GoodHomeManager;
import cn.talsavia.qiyegou.goods.view.tablayout.ChangeTabLayout;
import cn.talsavia.qiyegou.view.myCustomView.WaitingDialog;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明:全部分类页面
 */
public class AllSortActivity extends BasePurchaseActivity {
    private VerticalViewPager viewPager;
    private ChangeTabLayout tabLayout;

    private MyResponseHandler allSortHandler;

    /**
     * The 2-second tip of an empty list, closed at destroy if still showing.
     */
    private WaitingDialog mTipDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_sort);

        ((TextView) get(R.id.title_name)).setText("生活集市");
        get(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (VerticalViewPager) get(R.id.viewpager);

        tabLayout = (ChangeTabLayout) get(R.id.tabLayout);
        // The handler must exist before the request below, because allSortHandler is passed to
        // getAllFirstSort by reference at that moment.
        initHandler();
        new GoodHomeManager().getAllFirstSort(allSortHandler);
    }

    private void initHandler(){

        /*
          生活集市获取一级类别
         */
        allSortHandler = new MyResponseHandler<List<GoodsSort>>(this,dialog){
            @Override
            public void onSuccess(List<GoodsSort> list) {
                if (list.isEmpty()) {
                    // The tip is only created while the activity is not finishing; otherwise
                    // nothing is shown and mTipDialog keeps its previous value.
                    if (!isFinishing()) {
                        mTipDialog = new WaitingDialog(AllSortActivity.this, "暂无分类", QMUITipDialog.Builder.ICON_TYPE_INFO);
                        mTipDialog.showNow();
                        // The delayed dismiss is posted through the tab layout and runs 2000 ms
                        // after the tip appears.
                        tabLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mTipDialog.dismiss();
                            }
                        }, 2000);
                    }
                } else {
                    List<Fragment> mTabContents = new ArrayList<>();
                    List<String> mTitleList = new ArrayList<>();
                    // Pages and titles are filled in one loop, so index i in both lists belongs to
                    // the same sort; e.g. [A(id 3), B(id 7)] gives page 0 = SortFragment for 3
                    // titled A, page 1 = fragment for 7 titled B.
                    for (GoodsSort sort: list){
                        mTabContents.add(SortFragment.newInstance(sort.id));
                        mTitleList.add(sort.name);
                    }
                    FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mTabContents,mTitleList);
                    viewPager.setAdapter(adapter);
                    // Called after setAdapter, so the pager handed to the tab layout already holds
                    // every page.
                    tabLayout.setViewPager(viewPager);
                }

            }
        };
    }

    @Override
    protected void onDestroy() {
        // Stays null unless an empty list arrived, so the check avoids dismissing a dialog that
        // was never made.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
        super.onDestroy();
    }
}
