/*
 * A fragment that lists the goods of one time-limited sale session, picked by the "id" argument
 * that newInstance stores. init wires a RecyclerView through a header-wrapping adapter, a
 * StateLayout hint view, pull-to-refresh and the response handler. Every load goes through
 * refresh(), which needs the stateLayout and listHandler that init creates. The handler then fills
 * the adapter and the HeadTimeLimit header, or sets the empty or error state. Loads start from
 * onStart when the fragment is visible, and from setLazyLoad while the list is still empty.
 */
package cn.talsavia.qiyegou.market;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.market.adapter.TimeLimitAdapter;
import cn.talsavia.qiyegou.market.manager.TimeLimitManager;
import cn.talsavia.qiyegou.market.model.TimeList;
import cn.talsavia.qiyegou.market.view.HeadTimeLimit;

import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;

public class TimeLimitFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPullRefreshLayout)
    SwipeRefreshLayout mPullRefreshLayout;

    /**
     * Wraps mAdapter so the header and the StateLayout hint can sit around the goods rows.
     */
    private HeaderAndFooterRecyclerViewAdapter mHeaderAdapter;
    private TimeLimitAdapter mAdapter;
    private TimeLimitManager mManager;
    private MyResponseHandler listHandler;
    private HeadTimeLimit header;
    private StateLayout stateLayout;

    @Override
    protected int setView() {
        return R.layout.fragment_time_limit;
    }

    @Override
    protected void init() {
        mManager = new TimeLimitManager();
        RecyclerViewUtils.configRecycleView(mRecyclerView, new WrapContentLinearLayoutManager(getAct(), LinearLayout.VERTICAL, false));
        mAdapter = new TimeLimitAdapter(getAct());
        mHeaderAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mHeaderAdapter);
        header = new HeadTimeLimit(getAct());
        stateLayout = new StateLayout(getAct());
        stateLayout.setEmptyHint("\u6682\u65e0\u5546\u54c1");
        // Retry is offered only after a failed load; tapping the empty state does nothing.
        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                refresh();
            }
            @Override
            public void onEmpty() {
            }
        });
        mHeaderAdapter.bindToRecyclerView(mRecyclerView);
        mHeaderAdapter.setHintView(stateLayout);
        mPullRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        initHandler();
    }

    /**
     * Shows the loading state, then requests the session's goods; a missing "id" argument sends 0,
     * so build the fragment with newInstance.
     */
    private void refresh(){
        stateLayout.setLoadingState();
        mManager.getTimeLimitList(getArguments().getInt("id", 0), listHandler);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isVisible){
            refresh();
        }
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // Fetches only when nothing is loaded yet, so returning to a filled tab does not reload
        // it; the null check covers a call made before init.
        if (mAdapter==null || mAdapter.getItemCount()<=0){
            refresh();
        }
    }

    /**
     * 初始化网络处理
     */
    private void initHandler() {
        // Shares the host's dialog, and updates mAdapter, header and stateLayout, which init has
        // already created.
        listHandler = new MyResponseHandler<TimeList>(getAct(), dialog) {
            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                closeRefreshing();
                // Emptying the list makes the error view show in place of stale goods.
                mAdapter.clearAll();
                stateLayout.setErrorState();
            }

            @Override
            public void onSuccess(TimeList data) {
                if (!data.goods.isEmpty()) {
                    // The header is added only on the first non-empty response, so later refreshes
                    // update the same header instead of stacking new ones; its status comes from
                    // the first goods item.
                    int headerCount = mHeaderAdapter.getHeaderViewsCount();
                    if (headerCount == 0) {
                        header.setStatus(data.goods.get(0).xsg_status);
                        mHeaderAdapter.addHeaderView(header);
                    }
                    header.updateShow(data.time);
                }else{
                    stateLayout.setEmptyState();
                }
                // Runs for an empty list as well, so the adapter always reflects the latest
                // response.
                mAdapter.insertData(data.goods, true);
                closeRefreshing();
            }
        };
    }

    /**
     * 停止刷新
     */
    private void closeRefreshing() {
        mPullRefreshLayout.setRefreshing(false);
    }

    public static TimeLimitFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        TimeLimitFragment fragment = new TimeLimitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The header is created in init, so it can be null if the view was torn down before init
        // ran.
        if (header!=null){
            header.onStop();
        }
    }
}
