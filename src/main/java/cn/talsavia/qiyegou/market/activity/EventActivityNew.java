/*
 * An event page that fetches EventDetails for the intent's "id" through EventManager and renders
 * it with a vlayout DelegateAdapter made of stacked sub-adapters. A successful response clears the
 * old sections and rebuilds them: an optional banner header, then, for each shop, a title row
 * followed by a two-column goods grid. A StateLayout over the list shows the loading, empty and
 * error states, and a retry after an error repeats the same request. initHandler must run before
 * the first request, because the request hands listHandler to the manager.
 */
package cn.talsavia.qiyegou.market.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.market.adapter.GoodsEventHeaderAdapter;
import cn.talsavia.qiyegou.market.adapter.GoodsEventTitleAdapter;
import cn.talsavia.qiyegou.market.adapter.PurchaseGoodsAdapterNew;
import cn.talsavia.qiyegou.market.manager.EventManager;
import cn.talsavia.qiyegou.market.model.EventDetails;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class EventActivityNew extends BasePurchaseActivity {
    private DelegateAdapter delegateAdapter;
    private RecyclerView recyclerView;
    private EventManager mManager;
    private GoodsEventHeaderAdapter mGoodsEventHeaderAdapter;
    private MyResponseHandler listHandler;
    private StateLayout stateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        initHandler();
        ((TextView) get(R.id.title_name)).setText(getIntent().getStringExtra("title"));
        get(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = (RecyclerView) get(R.id.recyclerView);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // One shared pool keeps at most 2, 3 and 8 spare views for view types 1, 2 and 3. Other
        // view types keep the pool's default limit.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(1, 2);
        viewPool.setMaxRecycledViews(2, 3);
        viewPool.setMaxRecycledViews(3, 8);
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        stateLayout = (StateLayout) get(R.id.stateLayout);
        stateLayout.setEmptyHint("\u5373\u5c06\u4e0a\u7ebf\uff0c\u656c\u8bf7\u671f\u5f85");
        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.setLoadingState();
                // Reuses the intent's "id", so a retry asks for the same event as the first load.
                mManager.getGoodsEvent(listHandler, getIntent().getStringExtra("id"));
            }

            @Override
            public void onEmpty() {
            }
        });
        showProgress();
        stateLayout.setVisibility(View.VISIBLE);
        // The manager is created before the first request; the retry listener only fires after a
        // response, so by then mManager is set.
        mManager = new EventManager();
        mManager.getGoodsEvent(listHandler, getIntent().getStringExtra("id"));
    }

    /**
     * 初始化网络处理
     */
    private void initHandler() {
        listHandler = new MyResponseHandler<EventDetails>(this, dialog) {

            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.setErrorState();
            }

            @Override
            public void onSuccess(EventDetails data) {
                // Removes the previous sections first, so a second response rebuilds the page
                // rather than appending duplicate sections.
                delegateAdapter.clear();
                stateLayout.setVisibility(View.GONE);
                // A null body and an empty shop list both end in the empty state, with no sections
                // added.
                if (data == null) {
                    stateLayout.setVisibility(View.VISIBLE);
                    stateLayout.setEmptyState();
                } else {
                    if (data.getShop().isEmpty()) {
                        stateLayout.setVisibility(View.VISIBLE);
                        stateLayout.setEmptyState();
                    } else {
                        // Only the first banner is shown, in a single full-width row whose
                        // width-to-height aspect ratio is set to 2.
                        if (data.getBanner() != null && !data.getBanner().isEmpty()) {
                            LinearLayoutHelper helper = new LinearLayoutHelper();
                            helper.setAspectRatio(2);
                            mGoodsEventHeaderAdapter = new GoodsEventHeaderAdapter(EventActivityNew.this, helper);
                            mGoodsEventHeaderAdapter.insertData(data.getBanner().get(0));
                            delegateAdapter.addAdapter(mGoodsEventHeaderAdapter);
                        }
                        // Each shop adds two sub-adapters in order, so a response with 3 shops
                        // plus a banner yields 7 sections.
                        for (EventDetails.ShopBean shop : data.getShop()) {
                            //add title by adapter
                            LinearLayoutHelper layoutHelper1 = new LinearLayoutHelper();
                            GoodsEventTitleAdapter mGoodsEventTitleAdapter = new GoodsEventTitleAdapter(EventActivityNew.this, layoutHelper1);
                            mGoodsEventTitleAdapter.insertData(shop);
                            delegateAdapter.addAdapter(mGoodsEventTitleAdapter);
                            //add goods by adapter
                            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
                            gridLayoutHelper.setBgColor(getResources().getColor(R.color.white));
                            gridLayoutHelper.setAutoExpand(false);
                            // 5 dp is converted to pixels, so the left and right padding scales
                            // with screen density.
                            int padding = QMUIDisplayHelper.dp2px(EventActivityNew.this, 5);
                            gridLayoutHelper.setPadding(padding, 0, padding, 0);
                            PurchaseGoodsAdapterNew mGoodsAdapterNew = new PurchaseGoodsAdapterNew(EventActivityNew.this, gridLayoutHelper);
                            mGoodsAdapterNew.insertData(shop.getGoods());
                            delegateAdapter.addAdapter(mGoodsAdapterNew);
                        }
                    }
                    // Runs once after every section is added, rather than once per addAdapter
                    // call.
                    delegateAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the manager release its work when the screen goes away.
        mManager.onDestroy();
    }
}
