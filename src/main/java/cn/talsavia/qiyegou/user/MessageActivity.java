/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. Every request goes
 * through getMessage, which sends the adapter's current item count as the offset. The single
 * handler built in initHandler receives each reply and fills the adapter, marks the last page, or
 * shows the empty or error state. The flags isLoading, isLastPage and the inherited isRefresh are
 * shared between getMessage, that handler and the LoadMore callbacks. An EventBus "refreshMessage"
 * event switches the view to the empty state.
 */
package cn.talsavia.qiyegou.user;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.user.adapter.MessageAdapter;
import cn.talsavia.qiyegou.user.manager.HttpImple;
import cn.talsavia.qiyegou.user.model.MItemMessage;

import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewStateUtils;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MessageActivity extends BasePurchaseActivity implements OnLoadMoreListener {

    private RecyclerView recyclerView;
    private StateLayout stateLayout;
    private MessageAdapter adapter;
    private SwipeRefreshLayout mPullRefreshLayout;
    private MyResponseHandler listHandler;
    /**
     * Set only when a next-page request comes back empty; a refresh resets it, and LoadMore reads
     * it through isLastPage() to stop asking.
     */
    boolean isLastPage = false;
    /**
     * True from a list request until its reply, so the end of the list asks for no page meanwhile.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        EventBus.getDefault().register(this);
        // listHandler must exist before any getMessage call, including the first one at the end of
        // onCreate.
        initHandler();
        ((TextView) get(R.id.title_name)).setText(R.string.message);
        recyclerView = (RecyclerView) get(R.id.recyclerView);
        mPullRefreshLayout = (SwipeRefreshLayout) get(R.id.pull_to_refresh);
        RecyclerViewUtils.configRecycleView(recyclerView, new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        stateLayout = new StateLayout(this);
        adapter = new MessageAdapter(this);
        recyclerView.setAdapter(adapter);
        stateLayout.setEmptyHint("暂无消息");
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_message);
        // LoadMore calls onLoadNextPage when the list end is reached, unless isLoading() or
        // isLastPage() says not to.
        LoadMore.with(this).setRecyclerView(recyclerView).setPageSize(20).setHintLayout(stateLayout)
                .callBack(this)
                .build();

        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                // A retry after an error shows the loading state and reloads from the start; an
                // empty state has no retry action.
                stateLayout.setLoadingState();
                getMessage(true);
            }

            @Override
            public void onEmpty() {

            }
        });

        mPullRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMessage(true);
            }
        });
        get(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageActivity.this.finish();
            }
        });
        getMessage(true);
    }

    @Subscriber(tag = "refreshMessage")
    public void refresh(String str) {
        stateLayout.setEmptyState();
    }

    /**
     * 请求消息列表
     *
     * @param isReresh 是否刷新
     */
    private void getMessage(boolean isReresh) {
        // Stored because the handler runs later and needs it to decide whether the reply replaces
        // the list or is appended to it.
        this.isRefresh = isReresh;
        isLoading = true;
        // A refresh clears the data before the offset is read, so the request counts only what
        // remains. For a next page, the offset is the number of items already shown, e.g. 20.
        if (isReresh){
            isLastPage=false;
            RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            adapter.clearAllData();
        }

        HttpImple.getHttpImple().getMessageList(adapter.getItemCount(), listHandler);
    }

    private void initHandler() {
        listHandler = new MyResponseHandler<List<MItemMessage>>(this, null) {
            @Override
            public void onSuccess(List<MItemMessage> list) {
                // Runs first so the loading flag and spinner are reset whatever branch follows.
                closeRefreshing();
                if (list != null) {
                    // A non-empty list is inserted. An empty reply to a refresh means there are no
                    // messages at all. An empty reply to a next-page request means the end was
                    // reached. A null list always shows the empty state.
                    if (list.size() != 0) {
                        adapter.insertData(list, isRefresh);
                    } else {
                        if (isRefresh) {
                            stateLayout.setEmptyState();
                            adapter.clearAll();
                        }else {
                            isLastPage=true;
                        }
                    }
                } else {
                    stateLayout.setEmptyState();
                    adapter.clearAll();
                }
                RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            }

            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                closeRefreshing();
                // A failure shows the error state and drops the shown items, so a retry starts
                // again from the beginning.
                stateLayout.setErrorState();
                adapter.clearAll();
            }
        };
    }

    private void closeRefreshing() {
        isLoading = false;
        mPullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadNextPage(View view) {
        getMessage(false);
    }

    @Override
    public boolean isLoading() {
        // A pull-to-refresh in progress also counts as loading, so load-more cannot start a page
        // request at the same time.
        return isLoading || mPullRefreshLayout.isRefreshing();
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }
}
