/*
 * Shows the account's currency balance with a counting-up animation, plus a pull-to-refresh, paged
 * list of CurrencyItem records fetched by CurrencyManager.getCurrencyDay. The fields page,
 * isRefresh and isLastPage are shared between getList, the list handler and the LoadMore
 * callbacks. A pull, a retry tap or onCreate calls getList(true), which restarts at page 1, while
 * reaching the end of the list calls onLoadNextPage, which advances page before requesting.
 * Tapping a row opens CurrencyDetailActivity with that row's type and add_time. The title operator
 * button asks for confirmation before unbinding the account.
 */
package cn.talsavia.qiyegou.currency.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.currency.adapter.CurrencyAdapter;
import cn.talsavia.qiyegou.currency.manager.CurrencyManager;
import cn.talsavia.qiyegou.currency.model.CurrencyItem;
import cn.talsavia.qiyegou.currency.view.RiseNumberTextView;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.QMUIStatusBarHelper;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.app.ViewUtils;

import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewStateUtils;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;

import java.util.List;

public class CurrencyActivity extends BasePurchaseActivity implements View.OnClickListener, OnLoadMoreListener {
    private SwipeRefreshLayout mPullRefreshLayout;
    private RecyclerView xRecyclerView;
    private CurrencyAdapter mAdapter;
    private CurrencyManager mManager;
    private StateLayout stateLayout;
    private MyResponseHandler handler, listHandler;
    private RiseNumberTextView tv_currency_price;

    /**
     * 1-based page number sent with each request; reset to 1 on refresh and incremented by
     * onLoadNextPage before the next request.
     */
    private int page = 1;
    /**
     * Mode of the most recent request, read by listHandler when a response arrives and passed to
     * insertData; a later getList call overwrites it even if an earlier response is still pending.
     */
    boolean isRefresh;
    /**
     * Set to true only when a page comes back with zero items, so the end is known one request
     * after the last non-empty page; every refresh resets it.
     */
    boolean isLastPage = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency);
        QMUIStatusBarHelper.translucentAuto(this,getResources().getColor(R.color.main_purchase_color));
        // Both handlers must exist before getList(true) runs at the end of onCreate and before any
        // click can start the unbind.
        initHandler();
        mManager = new CurrencyManager();
        initView();
        getList(true);
    }

    private void initView() {
        get(R.id.title_back).setOnClickListener(this);
        get(R.id.title_operator).setOnClickListener(this);
        tv_currency_price=(RiseNumberTextView) get(R.id.tv_currency_price);
        xRecyclerView = (RecyclerView) get(R.id.recyclerView);
        // The balance comes from stored preferences, not from a request, and the animation counts
        // up to it over 1000 ms.
        String   price=Preferences.getPreferences().getPrice();
        tv_currency_price.setTypeface(ViewUtils.getTypeface(this));
        tv_currency_price.withNumber(TextFormat.toFloat(price,0));
        tv_currency_price.setDuration(1000);
        tv_currency_price.start();
        mPullRefreshLayout = (SwipeRefreshLayout) get(R.id.pull_to_refresh);
        RecyclerViewUtils.configRecycleView(xRecyclerView, new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stateLayout = new StateLayout(this);
        mAdapter = new CurrencyAdapter(this, true);
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        stateLayout.setEmptyHint("暂无明细");
        // Wires scrolling to onLoadNextPage, isLoading and isLastPage below; LoadMore is given a
        // page size of 10, but here the last page is decided only by an empty response.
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
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // CurrencyDetailActivity reads type with getIntExtra and time with getStringExtra,
                // so these keys and value types must stay in step with it.
                Intent intent = new Intent(CurrencyActivity.this, CurrencyDetailActivity.class);
                intent.putExtra("type", mAdapter.getItem(position).type);
                intent.putExtra("time", mAdapter.getItem(position).add_time);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.title_back) {
            finish();
        } else if (i == R.id.title_operator) {
            new DialogUtils(this, "确认解除社区币账户绑定？")
                    .setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        // Only the confirming right button acts; the left button leaves the
                        // account bound and sends nothing.
                        @Override
                        public void onRightClick() {
                            showProgress();
                            mManager.unbind(handler);
                        }
                    });
        }
    }

    private void initHandler() {
        handler = new MyResponseHandler<String>(this, dialog) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.makeTextShort("解绑成功！");
                // The uid is cleared only after a successful response, so a failed unbind leaves
                // the stored value untouched.
                Preferences.getPreferences().setUid("");
                finish();
            }
        };

        // Built with a null dialog, unlike handler, because list requests are not preceded by
        // showProgress and their progress shows through the refresh spinner.
        listHandler = new MyResponseHandler<List<CurrencyItem>>(this, null) {
            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                closeRefreshing();
                // Any failure, including one on a later page, removes the rows already shown, and
                // the error state's retry reloads from page 1.
                mAdapter.clearAll();
                stateLayout.setErrorState();
            }

            @Override
            public void onSuccess(List<CurrencyItem> list) {
                closeRefreshing();
                if (list != null) {
                    // An empty page marks the end; for example, if pages 1 and 2 have items and
                    // page 3 is empty, paging stops after page 3.
                    if (list.size() == 0)
                        isLastPage = true;
                    mAdapter.insertData(list, isRefresh);
                    stateLayout.setEmptyState();
                } else {
                    mAdapter.clearAll();
                    stateLayout.setEmptyState();
                }
                // The footer returns to its normal state after every successful response, whether
                // rows were added or cleared.
                RecyclerViewStateUtils.setFooterViewNormalState(xRecyclerView);
            }
        };
    }

    private void getList(boolean isRef) {
        isRefresh = isRef;
        if (isRefresh) {
            // Refreshing restarts from page 1 and allows paging again; a load-more call skips this
            // block and keeps the page already advanced.
            page = 1;
            isLastPage = false;
            RecyclerViewStateUtils.setFooterViewNormalState(xRecyclerView);
        }
        mManager.getCurrencyDay(page, listHandler);
    }

    private void closeRefreshing() {
        mPullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadNextPage(View view) {
        page++;
        getList(false);
    }

    @Override
    public boolean isLoading() {
        // Loading is reported from the pull-to-refresh spinner alone.
        return mPullRefreshLayout.isRefreshing();
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }
}
