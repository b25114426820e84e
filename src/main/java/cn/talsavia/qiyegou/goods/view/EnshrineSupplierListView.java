/*
 * Shows the user's collected suppliers as a list with pull-to-refresh, paging on scroll, and
 * empty, error and retry states. init inflates the layout, wires the RecyclerView, adapter,
 * StateLayout and load-more helper, then starts the first load. Every request goes through
 * getSupplierList, which hands the manager one shared response handler. That handler reads the
 * isRefresh field to tell whether a reply is a fresh first load or a later page. The load-more
 * helper calls back into onLoadNextPage, isLoading and isLastPage.
 */
package cn.talsavia.qiyegou.goods.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.goods.adapter.EnshrineSupplierAdapter;
import cn.talsavia.qiyegou.market.manager.PurchaseHomeManager;
import cn.talsavia.qiyegou.supplier.model.ItemSupplier;
import cn.talsavia.qiyegou.utils.GlobalParameter;

import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewStateUtils;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;

import java.util.List;

public class EnshrineSupplierListView extends LinearLayout implements OnLoadMoreListener{
    private RecyclerView recyclerView;
    private StateLayout stateLayout;
    private SwipeRefreshLayout mPullRefreshLayout;// 下拉刷新

    private EnshrineSupplierAdapter adapter;
    private PurchaseHomeManager manager;
    private MyResponseHandler handler;

    /**
     * Set by each request so the single shared handler knows what kind of reply it gets: a refresh
     * replaces the data or shows the empty state, and a later page marks the end.
     */
    boolean isRefresh;
    /**
     * Becomes true only when a later-page request returns an empty list, and every refresh clears
     * it again; the load-more helper reads it through isLastPage().
     */
    boolean isLastPage=false;

    public EnshrineSupplierListView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public EnshrineSupplierListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EnshrineSupplierListView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // The handler must exist before the getSupplierList(true) call at the end of init, because
        // each request passes it to the manager.
        initHandler(context);
        View view= LayoutInflater.from(context).inflate(R.layout.enshrine_supplier_list_view,this);
        recyclerView = view.findViewById(R.id.recyclerView);
        mPullRefreshLayout = view.findViewById(R.id.pull_to_refresh);

        RecyclerViewUtils.configRecycleView(recyclerView,new WrapContentLinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        stateLayout = new StateLayout(context);
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_enshrine);
        adapter = new EnshrineSupplierAdapter(context);
        recyclerView.setAdapter(adapter);
        stateLayout.setEmptyHint("没有收藏过的店铺");
        // The helper pages in steps of GlobalParameter.ROWS_LIST, shows its hints through
        // stateLayout, and asks this view for the next page and for loading and last-page status.
        LoadMore.with(context)
                .setRecyclerView(recyclerView)
                .setPageSize(GlobalParameter.ROWS_LIST)
                .setHintLayout(stateLayout)
                .callBack(this)
                .build();



        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                // Only the error state offers a retry, and it restarts from the first page; a tap
                // on the empty state does nothing.
                stateLayout.setLoadingState();
                getSupplierList(true);
            }
            @Override
            public void onEmpty() {
            }
        });
        mPullRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSupplierList(true);
            }
        });


        // Created just before the first load, which is the first call that uses it.
        manager = new PurchaseHomeManager();
        getSupplierList(true);
    }



    private void getSupplierList(boolean isRefresh){
        this.isRefresh =isRefresh;
        if (isRefresh) {
            // A refresh resets the footer and the last-page flag and empties the adapter before
            // its count is read, so the request below sees the count after clearing.
            RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            isLastPage = false;
            adapter.clearAllData();
        }
        // The adapter's current item count is the first argument, so a next-page request carries
        // how many suppliers are already shown.
        manager.getEnshrineSupplierListByNet(adapter.getItemCount(), false,handler);
    }


    private void initHandler(final Context context) {
        handler=new MyResponseHandler<List<ItemSupplier>>(context,null) {
            @Override
            public void onSuccess(List<ItemSupplier> list) {
                // Any reply, whether data or empty, stops the pull-to-refresh spinner.
                closeRefreshing();
                if (list != null) {
                    if (list.size() != 0) {
                        adapter.insertData(list, isRefresh);
                    } else {
                        // An empty first page means nothing is collected and shows the empty hint;
                        // an empty later page only means the list has ended.
                        if (isRefresh) {
                            stateLayout.setEmptyState();
                            adapter.clearAll();
                        }else {
                            isLastPage=true;
                        }
                    }
                } else {
                    // A null list is treated the same as an empty first page, whichever kind of
                    // request it answers.
                    stateLayout.setEmptyState();
                    adapter.clearAll();
                }
                RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            }

            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                closeRefreshing();
                // A failure clears the list and shows the retry state even when it answers a
                // next-page request.
                adapter.clearAll();
                stateLayout.setErrorState();
            }
        };
    }
    private void closeRefreshing() {
        mPullRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onLoadNextPage(View view) {
        getSupplierList(false);
    }

    @Override
    public boolean isLoading() {
        // The helper is told a load is running only while the swipe spinner shows.
        return mPullRefreshLayout.isRefreshing();
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }
}
