/*
 * Lists the CurrencyItem records for one type and time received from CurrencyActivity, fetched
 * page by page through CurrencyManager.getCurrencyDetail, with pull-to-refresh, load-more, and an
 * error state that offers a retry. The fields page, isRefresh and isLastPage work as on the
 * currency screen: a refresh restarts at page 1, and load-more advances page before the request.
 * Unlike that screen, it has no balance, no row clicks and no unbind.
 */
package cn.talsavia.qiyegou.currency.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.currency.adapter.CurrencyAdapter;
import cn.talsavia.qiyegou.currency.manager.CurrencyManager;
import cn.talsavia.qiyegou.currency.model.CurrencyItem;

import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewStateUtils;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;

import java.util.List;

public class CurrencyDetailActivity extends BasePurchaseActivity implements View.OnClickListener, OnLoadMoreListener {
    private SwipeRefreshLayout mPullRefreshLayout;
    private RecyclerView xRecyclerView;
    private CurrencyAdapter mAdapter;
    private CurrencyManager mManager;
    private StateLayout stateLayout;
    private MyResponseHandler listHandler;

    private int type;

    private int page = 1;
    boolean isRefresh;
    boolean isLastPage = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_detail);
        mManager = new CurrencyManager();
        initView();
        // listHandler is created after initView here, which still works because nothing is
        // requested until getList(true) on the next line.
        initHandler();
        getList(true);
    }

    private void initView() {
        // Read once; a missing extra leaves type at 0, and that value is then sent with every
        // request.
        type = getIntent().getIntExtra("type", 0);
        ((TextView) get(R.id.title_name)).setText("明细");
        get(R.id.title_back).setOnClickListener(this);
        xRecyclerView = (RecyclerView) get(R.id.recyclerView);
        mPullRefreshLayout = (SwipeRefreshLayout) get(R.id.pull_to_refresh);
        RecyclerViewUtils.configRecycleView(xRecyclerView, new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stateLayout = new StateLayout(this);
        mAdapter = new CurrencyAdapter(this, false);
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        stateLayout.setEmptyHint("暂无明细");
        LoadMore.with(this)
                .setRecyclerView(xRecyclerView)
                .setPageSize(10)
                .setHintLayout(stateLayout)
                .callBack(this)
                .build();

        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                stateLayout.setLoadingState();
                getList(true);
            }

            @Override
            public void onEmpty() {
            }
        });
        mPullRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList(true);

            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.title_back) {
            finish();
        }
    }

    private void getList(boolean isRef) {
        isRefresh = isRef;
        if (isRefresh) {
            page = 1;
            isLastPage = false;
            RecyclerViewStateUtils.setFooterViewNormalState(xRecyclerView);
        }
        // The time extra is read again on every request and passed as both the first and second
        // time arguments, so each page uses the same value on both sides; a missing extra sends
        // null for both.
        String time = getIntent().getStringExtra("time");
        mManager.getCurrencyDetail(time,time,page,type, listHandler);
    }

    private void initHandler() {
        listHandler = new MyResponseHandler<List<CurrencyItem>>(this, null) {
            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                closeRefreshing();
                // Any failure, including one on a later page, empties the list and switches to the
                // error state, whose retry reloads page 1.
                mAdapter.clearAll();
                stateLayout.setErrorState();
            }

            @Override
            public void onSuccess(List<CurrencyItem> list) {
                closeRefreshing();
                if (list != null) {
                    // Only an empty page ends paging; a page shorter than the LoadMore page size
                    // of 10 does not set isLastPage.
                    if (list.size() == 0)
                        isLastPage = true;
                    mAdapter.insertData(list, isRefresh);
                    stateLayout.setEmptyState();
                } else {
                    mAdapter.clearAll();
                    stateLayout.setEmptyState();
                }
                RecyclerViewStateUtils.setFooterViewNormalState(xRecyclerView);
            }
        };
    }

    private void closeRefreshing() {
        mPullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadNextPage(View view) {
        // page is advanced before getList(false), which leaves it unchanged, so the request asks
        // for the next page and the handler passes isRefresh false to insertData.
        page++;
        getList(false);
    }

    @Override
    public boolean isLoading() {
        return mPullRefreshLayout.isRefreshing();
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }
}
