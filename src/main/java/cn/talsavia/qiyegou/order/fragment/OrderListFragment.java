/*
 * Shows one tab of the order list, picking its order category from the "position" argument and
 * loading pages from OrderPurchaseManager into OrderPurchaseNewAdapter. getList is the single
 * loading path: lazy loading, onStart, pull-to-refresh, error retry and EventBus messages call it
 * with refresh true, and load-more calls it with false. listHandler either fills the adapter or
 * switches the StateLayout to its empty or error state. disposeHandler serves both delete and
 * confirm-receipt requests, so disposeId and itemPosition must be set before each of those
 * requests is sent. When the user is logged out, no request is made and the empty state becomes a
 * login prompt.
 */
package cn.talsavia.qiyegou.order.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.order.activity.OrderPayActivity;
import cn.talsavia.qiyegou.order.adapter.OrderPurchaseNewAdapter;
import cn.talsavia.qiyegou.order.manager.OrderPurchaseManager;
import cn.talsavia.qiyegou.order.model.OrderItem;
import cn.talsavia.qiyegou.order.view.OrderPurchaseItem;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewStateUtils;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 订单列表，分不同类型
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.pull_refresh_layout)
    SwipeRefreshLayout mPullRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    OrderPurchaseNewAdapter adapter;
    private StateLayout stateLayout;
    private MyResponseHandler listHandler;
    private OrderPurchaseManager manager;
    private MyResponseHandler disposeHandler;
    private int disposeId = 0;//0表示删除订单，1 表示确认收货
    private int position;//根据position获取不同类型订单列表
    private boolean isLogin = true;//是否登录
    /**
     * Remembers whether the pending list request was a refresh, so onSuccess can tell whether to
     * replace the data and whether an empty page means "no orders" or the end of the list.
     */
    private boolean isRefresh;
    /**
     * Set when a load-more page comes back empty and reset on every refresh; LoadMore reads it
     * through isLastPage().
     */
    private boolean isLastPage = false;
    /**
     * Adapter index of the order whose delete or confirm request is in flight; disposeHandler
     * removes this index on success.
     */
    private int itemPosition = 0;

    /**
     * Stores the category in the arguments, where initView reads it back; PurchaseOrderFragment
     * creates one instance for each index from 0 to 3.
     */
    public static OrderListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_order_list_purchase;
    }

    @Override
    protected void init() {
        initView();
        initHandler();
        // Registration lets the @Subscriber methods below receive "refreshOrderList" and
        // "refreshMain1" events.
        EventBus.getDefault().register(this);
        manager = new OrderPurchaseManager();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads only when the page is visible and the adapter is empty, for example when an
        // earlier load left nothing in the list.
        if (isVisible && (adapter != null) && adapter.getItemCount() == 0) {
            refreshOrderList(String.valueOf(position));
        }
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // The fragment's own position always contains itself, so this call always triggers a
        // refresh.
        refreshOrderList(String.valueOf(position));
    }
    private void initView() {
        position = getArguments().getInt("position");
        RecyclerViewUtils.configRecycleView(recyclerView, new WrapContentLinearLayoutManager(getAct(), OrientationHelper.VERTICAL, false));
        stateLayout = new StateLayout(getAct());
        adapter = new OrderPurchaseNewAdapter(getAct());
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(true);
        recyclerView.requestFocus();
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_order);
        // The footer paging calls onLoadNextPage and consults isLoading() and isLastPage() before
        // asking for another page of 10.
        LoadMore.with(getAct()).setRecyclerView(recyclerView)
                .setPageSize(10)
                .setHintLayout(stateLayout).callBack(this)
                .build();

        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                stateLayout.setLoadingState();
                getList(true);
            }

            @Override
            public void onEmpty() {
                // This only opens login when the last getList found the user logged out; otherwise
                // tapping the empty state does nothing.
                if (!isLogin) {
                    Intent intent = new Intent(getAct(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        mPullRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList(true);
            }
        });

        adapter.setOnOrderItemClickListener(new OrderPurchaseItem.OnOrderItemClickListener() {
            @Override
            public void onDelete(int position) {
                itemPosition = position;
                showDeleteDialog(adapter.getItem(position));
            }

            @Override
            public void onPay(int position) {
                // Guards against a tap arriving while the list is empty; the id and the formatted
                // price are passed to the payment screen as strings.
                if (!adapter.getDataSource().isEmpty()) {
                    Intent intent = new Intent(getAct(), OrderPayActivity.class);
                    intent.putExtra("orderId", "" + adapter.getItem(position).id);
                    intent.putExtra("money", StringUtils.formatPrice(adapter.getItem(position).rmb_price));
                    getAct().startActivity(intent);
                }
            }

            @Override
            public void onFinish(int position) {
                itemPosition = position;
                showFinishDialog(adapter.getItem(position));
            }

        });

    }

    private void getList(boolean isRefresh) {
        // When logged out, this stops the spinner, clears the list, shows the login prompt and
        // sets isLogin to false, then returns without sending a request.
        if (!Preferences.getPreferences().getIsLogin()) {
            closeRefreshing();
            adapter.clearAll();
            stateLayout.setEmptyHint("暂未登录，点击登录");
            stateLayout.setEmptyState();
            isLogin = false;
            return;
        }
        this.isRefresh = isRefresh;
        // A refresh resets the footer and the last-page flag, and clears the data so that the item
        // count sent below starts from 0.
        if (isRefresh) {
            RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            isLastPage = false;
            adapter.clearAllData();
        }
        // Passes the adapter's current item count: 0 after a refresh, or 20 after two full pages
        // of 10.
        manager.getOrderListByNet(adapter.getItemCount(), position, listHandler);
        isLogin = true;
    }

    private void closeRefreshing() {
        mPullRefreshLayout.setRefreshing(false);
    }

    private void refreshList() {
        adapter.clearAll();
    }

    private void showDeleteDialog(final OrderItem orderInfo) {
        new DialogUtils(getAct(), R.string.is_sure_delete_order, "删除")
                .setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        if (orderInfo != null) {
                            // Set before the request because disposeHandler is shared, and it
                            // picks its toast from this value.
                            disposeId = 0;
                            showProgress();
                            manager.deleteOrder(orderInfo.id, disposeHandler);
                        }
                    }
                });
    }

    private void showFinishDialog(final OrderItem orderInfo) {
        new DialogUtils(getAct(), R.string.confirm_the_goods, R.string.is_confirm_the_goods,
                "取消", "确定")
                .setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        if (orderInfo != null) {
                            showProgress();
                            disposeId = 1;
                            manager.changeOrder(orderInfo.id, 2, "", disposeHandler);
                        }
                    }
                });
    }

    /**
     * 初始化网络请求监听器
     */
    private void initHandler() {
        listHandler = new MyResponseHandler<List<OrderItem>>(getAct(), dialog) {
            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                closeRefreshing();
                refreshList();
                stateLayout.setErrorState();
            }

            @Override
            public void onSuccess(List<OrderItem> list) {
                closeRefreshing();
                if (list != null) {
                    if (list.size() != 0) {
                        // The first item's now_time is in seconds, so it is scaled to milliseconds
                        // before subtracting from the device clock. For example, a device time of
                        // 1,000,005,000 ms and a now_time of 1,000,000 give 5000. A non-numeric
                        // now_time makes parseLong throw.
                        long difTime = System.currentTimeMillis() - Long.parseLong(list.get(0).now_time) * 1000;
                        Preferences.getPreferences().setTimeDif("" + difTime);
                        adapter.insertData(list, isRefresh);
                    } else {
                        // An empty page on a refresh shows "no orders"; on load-more it only marks
                        // the last page.
                        if (isRefresh) {
                            stateLayout.setEmptyHint("暂无订单");
                            stateLayout.setEmptyState();
                            refreshList();
                        } else {
                            isLastPage = true;
                        }
                    }
                } else {
                    // A null list is treated as "no orders" whether or not this was a refresh.
                    stateLayout.setEmptyHint("暂无订单");
                    stateLayout.setEmptyState();
                    refreshList();
                }
                // The footer returns to normal after every successful response, including the
                // empty ones.
                RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            }
        };
        disposeHandler = new MyResponseHandler<String>(getAct(), dialog) {
            @Override
            public void onSuccess(String s) {
                // Either branch removes the row at itemPosition; only the toast differs.
                if (disposeId == 0) {
                    ToastUtils.makeTextShort(R.string.delete_success);
                } else {
                    ToastUtils.makeTextShort(R.string.confirm_the_order_ok);
                }
                adapter.delDate(itemPosition);
            }
        };
    }

    @Override
    public void onLoadNextPage(View view) {
        getList(false);
    }

    @Override
    public boolean isLoading() {
        // This reflects only the pull-to-refresh spinner, not a load-more request in flight.
        return mPullRefreshLayout.isRefreshing();
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }

    @Subscriber(tag = "refreshOrderList")
    public void refreshOrderList(String type) {
        // A substring test, so one event can refresh several tabs; for example, "13" refreshes the
        // instances at positions 1 and 3.
        boolean matched = type.contains(String.valueOf(position));
        if (matched) {
            getList(true);
        }
    }

    @Subscriber(tag = "refreshMain1")
    public void clearOrderList(String type) {
        // Ignores the type argument and refreshes every registered instance.
        getList(true);
    }

}
