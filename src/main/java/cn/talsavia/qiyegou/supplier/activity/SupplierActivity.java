/*
 * Shows one supplier in a two-page pager: a goods page (SupplierContextView) and a details page
 * (SupplierInfoView), switched by two tabs. onCreate builds the views and the response handler
 * before it reads the "supplier" extra, so both pages exist when getSupplier runs. If that extra
 * is absent, a network lookup by the "id" extra supplies the info, and its handler re-enters
 * getSupplier. Handing the info to each page starts that page's own work: the goods page requests
 * its categories, and the details page fills its fields. A result code of 1 from an activity
 * started for result closes this screen.
 */
package cn.talsavia.qiyegou.supplier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.model.SupplierInfo;
import cn.talsavia.qiyegou.supplier.adapter.ShoppingAdapter;
import cn.talsavia.qiyegou.supplier.manager.SupplierManager;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class SupplierActivity extends BasePurchaseActivity {

    private QMUITabSegment mTabSegment;
    private ViewPager mViewPage;
    private SupplierContextView mContextView;
    private SupplierInfoView mInfoView;
    private SupplierManager manager;
    private SupplierInfo supplierInfo;
    private MyResponseHandler supplierHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier);
        init();
        initHandler();
        // Must run before getSupplier, which calls setSupplierInfo on mContextView and mInfoView;
        // both are created only here.
        initViewPager();
        supplierInfo=getIntent().getParcelableExtra("supplier");
        getSupplier();
    }

    /**
     * Without a supplier, fetches by id, with -1 if the extra is absent. The handler stores the
     * result and calls back here, so the second pass takes the else branch and fills the title and
     * both pages.
     */
    private void getSupplier(){
        if (supplierInfo==null){
            int id=getIntent().getIntExtra("id",-1);
            manager.getSupplierInfoByNet(id,supplierHandler);
        }else{
            // A business_status of 0 appends a status suffix to the title; any other value shows
            // the bare name.
            if (supplierInfo.business_status==0){
                ((TextView)get(R.id.title_name)).setText(supplierInfo.name + "(休息中)");
            }else{
                ((TextView)get(R.id.title_name)).setText(supplierInfo.name);
            }
            mContextView.setSupplierInfo(supplierInfo);
            mInfoView.setSupplierInfo(supplierInfo);
        }


    }


    private void init(){
        // Used only for the supplier lookup by id; each page creates its own manager.
        manager = new SupplierManager();
        get(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViewPager() {
        mTabSegment = get(R.id.indicator_order);
        mViewPage=get(R.id.shoping_viewpager);
        List<View> mPageItem=new ArrayList<>();
        mPageItem.add(createSupplierView());
        mPageItem.add(createSuppliermInfoView());
        // Page 0 is goods and page 1 is details, matching the order of the tabs added below.
        mViewPage.setAdapter(new ShoppingAdapter(mPageItem));
        // false jumps to the goods page without a scroll animation.
        mViewPage.setCurrentItem(0,false);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.grey_dark));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(R.color.green2));
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);

        mTabSegment.setIndicatorWidthAdjustContent(true);

        mTabSegment.setTabTextSize(QMUIDisplayHelper.dp2px(this, 15));
        mTabSegment.addTab(new QMUITabSegment.Tab("商品列表"));
        mTabSegment.addTab(new QMUITabSegment.Tab("商户详情"));
        // false keeps the two tabs added above instead of taking titles from the adapter.
        mTabSegment.setupWithViewPager(mViewPage,false);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);

    }

    private View createSupplierView() {
        // Built once; later calls return the same instance, so the field and the pager share one
        // view.
        if (mContextView==null){
            // The "gid" extra defaults to 0 when absent and goes on to the goods adapter.
            mContextView=new SupplierContextView(this,getIntent().getIntExtra("gid",0));
            ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            mContextView.setLayoutParams(layoutParams);
        }

        return mContextView;
    }

    private View createSuppliermInfoView() {
        if (mInfoView==null){
            mInfoView=new SupplierInfoView(this);
            ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            mInfoView.setLayoutParams(layoutParams);
        }

        return mInfoView;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this screen open.
        if (resultCode==1){
            finish();
        }
    }

    private void initHandler() {
        supplierHandler=new MyResponseHandler<SupplierInfo>(this,null){

            @Override
            public void onSuccess(SupplierInfo info) {
                supplierInfo=info;
                // A null result only shows a toast; the title and both pages stay unfilled.
                if(supplierInfo!=null){
                    getSupplier();
                }else
                    ToastUtils.makeTextShort(R.string.empty);
            }


            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                // A failed lookup marks the goods page empty; the details page keeps its blank
                // layout.
                mContextView.setEmptyState();
            }
        };


    }
}
