/*
 * Shows a two-column, paged grid of goods for one category, fetched through GoodsSortManager and
 * shown by PurchaseGoodsAdapter. init wires up the grid, the LoadMore footer and the retry hint,
 * then requests the first page. Reaching the end of the list calls onLoadNextPage, which requests
 * the next page. Every request goes through search, which records in isRefresh whether the one
 * shared handler should replace or append the returned items. search is also an EventBus
 * subscriber on the tag "RefreshSort", and it only sends a request while the fragment is visible.
 */
package cn.talsavia.qiyegou.goods.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.goods.adapter.ItemsDiffCallback;
import cn.talsavia.qiyegou.goods.manager.GoodsSortManager;
import cn.talsavia.qiyegou.market.adapter.PurchaseGoodsAdapter;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.utils.GlobalParameter;
import cn.talsavia.qiyegou.view.divider.GridDividerItemDecoration;

import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;
import com.welravia.shopping.recyclerviewhelper.HeaderSpanSizeLookup;
import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewStateUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GoodsSortFragment extends BaseFragment implements OnLoadMoreListener {

    @BindView(R.id.refresh_recyclerview)
    RecyclerView recyclerView;

    private PurchaseGoodsAdapter adapter;

    private GoodsSortManager mManager;

    private MyResponseHandler mHandler;

    private StateLayout stateLayout;

    /**
     * Becomes true when a page comes back empty and is reset by every refresh; LoadMore reads it
     * through isLastPage().
     */
    boolean isLastPage = false;

    /**
     * Set by search before each request, so the asynchronous handler knows whether insertData
     * should replace the list (true) or append to it (false).
     */
    private boolean isRefresh = true;

    private int tid = 0;
    private String id = "";

    /**
     * The id argument is later sent as the request's "type" parameter.
     */
    public static GoodsSortFragment newInstance(String id, int tid) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("tid", tid);
        GoodsSortFragment fragment = new GoodsSortFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_goods_sort;
    }

    @Override
    protected void init() {
        // The handler must exist before the search(true) call at the end of init, which passes it
        // to the manager.
        initHandler();
        EventBus.getDefault().register(this);
        // The "tid" argument holds the category id passed to newInstance and is sent as the
        // request's "id".
        id = getArguments().getString("id");
        tid = getArguments().getInt("tid", 0);
        mManager = new GoodsSortManager();
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getAct(), 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PurchaseGoodsAdapter(getAct(), layoutManager);
        adapter.setDiffCallback(new ItemsDiffCallback());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridDividerItemDecoration(getAct(), 1));
        stateLayout = new StateLayout(getAct());
        stateLayout.setEmptyHint("没有相关商品");
        LoadMore.with(getAct()).setRecyclerView(recyclerView).setPageSize(GlobalParameter.ROWS_LIST).setHintLayout(stateLayout).callBack(this).build();
        // Reads the adapter back from the RecyclerView, casts it to
        // HeaderAndFooterRecyclerViewAdapter and passes it to the lookup together with the span
        // count of 2.
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup((HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter(), layoutManager.getSpanCount()));
        // Tapping retry after an error reloads from the first page; tapping the empty hint does
        // nothing.
        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                search(true);
            }

            @Override
            public void onEmpty() {

            }
        });
        search(true);
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // Reloads only when nothing is shown yet, so returning to a tab that already has items
        // keeps its list.
        if (adapter == null || adapter.getItemCount() <= 0) {
            search(true);
        }
    }

    private void initHandler() {
        mHandler = new MyResponseHandler<List<ItemGoods>>(getAct(), null) {

            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                adapter.clearAll();
                stateLayout.setErrorState();
            }

            @Override
            public void onSuccess(List<ItemGoods> list) {
                if (null != list) {
                    adapter.insertData(list, isRefresh);
                    // Paging stops only after an empty page: a page that is short but not empty
                    // leaves isLastPage false, so one more request is made.
                    if (list.size() == 0) {
                        stateLayout.setEmptyState();
                        isLastPage = true;
                    }
                } else {
                    adapter.clearAll();
                    stateLayout.setEmptyState();
                }
                // The footer is put back to its normal state after every successful response,
                // including an empty or null one.
                RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            }
        };
    }

    @Subscriber(tag = "RefreshSort")
    private void search(boolean isrefresh) {
        // isVisible comes from BaseFragment. While the fragment is hidden the call is dropped, and
        // setLazyLoad issues the first load later if the list is still empty.
        if (isVisible) {
            isRefresh = isrefresh;
            if (isrefresh) {
                RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
                isLastPage = false;
                mManager.getClassifyGoodsList(id, tid, 0, mHandler);
            } else {
                // The offset is the number of items already loaded. For example, with 20 items
                // shown, the next request asks for rows starting at offset 20.
                mManager.getClassifyGoodsList(id, tid, adapter.getItemCount(), mHandler);
            }
        }
    }

    @Override
    public void onLoadNextPage(View view) {
        search(false);
    }

    @Override
    public boolean isLoading() {
        // Always false, so LoadMore is never told that a request is already in flight.
        return false;
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }

}
