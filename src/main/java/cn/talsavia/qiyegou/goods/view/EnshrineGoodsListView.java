/*
 * Self-contained view that lists favourited goods in a two-column grid, with pull-to-refresh,
 * paging and empty and error states. init inflates the layout, wires the grid, adapter, LoadMore
 * helper and StateLayout, and then requests the first page. getGoodsList sends the adapter's
 * current item count as the offset. One shared handler then either replaces or appends items,
 * depending on the isRefresh field written by the latest request. isLoading and isLastPage answer
 * the OnLoadMoreListener queries, and onLoadNextPage requests the next page.
 */
package cn.talsavia.qiyegou.goods.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.market.adapter.PurchaseGoodsAdapter;
import cn.talsavia.qiyegou.market.manager.PurchaseHomeManager;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.utils.GlobalParameter;
import cn.talsavia.qiyegou.view.divider.GridDividerItemDecoration;

import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;
import com.welravia.shopping.recyclerviewhelper.HeaderSpanSizeLookup;
import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewStateUtils;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;

import java.util.List;

public class EnshrineGoodsListView extends LinearLayout implements OnLoadMoreListener {
    private PurchaseHomeManager manager;
    /**
     * Holds the kind of the latest request. onSuccess reads it, so a response is handled by
     * whichever request ran last.
     */
    boolean isRefresh;
    private MyResponseHandler handler;
    RecyclerView recyclerView;
    PurchaseGoodsAdapter adapter;
    private SwipeRefreshLayout mPullRefreshLayout;
    private StateLayout stateLayout;
    /**
     * Set only when a paging request returns an empty list, and cleared on every refresh.
     */
    boolean isLastPage = false;

    public EnshrineGoodsListView(Context context) {
        super(context);
        init(context);
    }

    public EnshrineGoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EnshrineGoodsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The handler must exist before getGoodsList runs at the end of init.
        initHandler(context);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.enshrine_goods_list_view, this);
        recyclerView = view.findViewById(R.id.recyclerView);
        mPullRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 2);
        RecyclerViewUtils.configRecycleView(recyclerView, mGridLayoutManager);
        stateLayout = new StateLayout(context);
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_enshrine);
        adapter = new PurchaseGoodsAdapter(context, mGridLayoutManager);
        recyclerView.addItemDecoration(new GridDividerItemDecoration(context, 1));
        recyclerView.setAdapter(adapter);
        stateLayout.setEmptyHint("没有收藏的商品");
        LoadMore.with(context).setRecyclerView(recyclerView).setPageSize(GlobalParameter.ROWS_LIST)
                .setHintLayout(stateLayout).callBack(this).build();
        // Makes header and footer rows span both columns. The cast requires the adapter installed
        // on recyclerView at this point to be a HeaderAndFooterRecyclerViewAdapter, so this runs
        // after LoadMore is built.
        mGridLayoutManager
                .setSpanSizeLookup(new HeaderSpanSizeLookup((HeaderAndFooterRecyclerViewAdapter)
                        recyclerView.getAdapter(), mGridLayoutManager.getSpanCount()));
        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                // Retrying from the error state shows the loading state and then reloads from the
                // first page.
                stateLayout.setLoadingState();
                getGoodsList(true);
            }

            @Override
            public void onEmpty() {

            }
        });
        mPullRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGoodsList(true);
            }
        });
        manager = new PurchaseHomeManager();
        getGoodsList(true);
    }

    private void getGoodsList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A refresh resets the footer and the last-page flag and clears the adapter before the
        // request, so the offset below is taken from the emptied adapter.
        if (isRefresh) {
            RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            isLastPage = false;
            adapter.clearAllData();
        }
        // When paging, the offset is the number of items already shown, so each page continues
        // from where the list ends.
        manager.getEnshrineSupplierListByNet(adapter.getItemCount(), true, handler);
    }

    private void initHandler(Context context) {
        handler = new MyResponseHandler<List<ItemGoods>>(context, null) {
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // On failure the spinner stops, all items are dropped and the error state is
                // shown; its retry reloads from scratch.
                closeRefreshing();
                adapter.clearAll();
                stateLayout.setErrorState();
            }

            @Override
            public void onSuccess(List<ItemGoods> list) {
                closeRefreshing();
                if (list != null) {
                    // A refresh inserts even an empty list, then switches to the empty state when
                    // nothing came back.
                    if (isRefresh) {
                        adapter.insertData(list, isRefresh);
                        if (list.size() == 0) {
                            stateLayout.setEmptyState();
                        }
                    } else {
                        // When paging, an empty page inserts nothing and marks the end of the
                        // list, so isLastPage then reports true.
                        if (list.size() != 0) {
                            adapter.insertData(list, isRefresh);
                        } else {
                            isLastPage = true;
                        }
                    }
                } else {
                    // A null list is treated like no data at all: the items are cleared and the
                    // empty state is shown.
                    adapter.clearAll();
                    stateLayout.setEmptyState();
                }
                // Runs on every successful response, so the footer leaves its loading state
                // whichever branch ran.
                RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            }
        };
    }

    private void closeRefreshing() {
        mPullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadNextPage(View view) {
        getGoodsList(false);
    }

    @Override
    public boolean isLoading() {
        // Reports only the pull-to-refresh spinner state. getGoodsList never turns the spinner on
        // for a paging request, so one in flight is not reported here.
        return mPullRefreshLayout.isRefreshing();
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }
}
