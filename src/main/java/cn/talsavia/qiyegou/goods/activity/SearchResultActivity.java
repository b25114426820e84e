/*
 * Shows goods matching a keyword as a paged grid or list, with a sort menu and a back-to-top
 * button. onCreate reads the query passed in, builds the views and listeners, and runs a first
 * search if there is a query. searchStart checks the search box text, saves it as the current
 * query, and calls search. search asks SearchManager for one page at an offset, using the current
 * sort order. The one shared handler replaces the list on a refresh or appends to it otherwise,
 * and sets the empty or error state. LoadMore calls back into onLoadNextPage and isLastPage to
 * fetch the following pages.
 */
package cn.talsavia.qiyegou.goods.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.goods.adapter.ItemsDiffCallback;
import cn.talsavia.qiyegou.goods.manager.SearchManager;
import cn.talsavia.qiyegou.market.adapter.PurchaseGoodsAdapter;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.utils.GlobalParameter;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.view.SearchPopupWindow;
import cn.talsavia.qiyegou.view.divider.GridDividerItemDecoration;

import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;
import com.welravia.shopping.recyclerviewhelper.HeaderSpanSizeLookup;
import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewStateUtils;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.List;

public class SearchResultActivity extends BasePurchaseActivity implements View.OnClickListener, OnLoadMoreListener {

    RecyclerView recyclerView;
    GridLayoutManager mGridLayoutManager;
    ImageView iv_checkout;
    EditText edit_search;
    ImageButton delete_text;
    TextView tv_search_info;
    PurchaseGoodsAdapter adapter;
    private StateLayout stateLayout;
    SearchManager manager;
    /**
     * Replaced in init by the intent extra, then by each accepted search, so it always holds the
     * query that later pages continue.
     */
    String words = "";
    /**
     * True while the list shows two columns and false while it shows one; the iv_checkout click
     * flips it.
     */
    private boolean mSwitch = true;
    /**
     * Set true when a page comes back empty and reset by every refresh; LoadMore reads it through
     * isLastPage().
     */
    boolean isLastPage = false;
    private MyResponseHandler handler;
    /**
     * Sort key sent with every request; the empty string is the default sort and matches popup
     * index 0.
     */
    private String order = "";

    private FloatingActionButton mActionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_new);
        // The order matters: handler must exist before any search, and initView must create
        // edit_search before the text is set below.
        init();
        initHandler();
        initView();
        setListener();
        // An automatic first search runs only when a query was passed in; otherwise the screen
        // waits for input.
        if (!StringUtils.isEmpty(words)) {
            edit_search.setText(words);
            // Puts the cursor after the restored query.
            edit_search.setSelection(words.length());
            searchStart(true);
        }
    }

    private void init() {
        words = getIntent().getStringExtra("words");
        Preferences.getPreferences().setSearchHistory(words);
        manager = new SearchManager(this);
    }

    private void initView() {
        mActionButton = get(R.id.fab_up);
        tv_search_info = get(R.id.tv_search_info);
        delete_text = get(R.id.delete_text);
        edit_search = get(R.id.edit_search);
        recyclerView = get(R.id.recyclerView);
        iv_checkout = get(R.id.iv_checkout);
        // The sort label starts at sort[0], which agrees with position 0 and the empty order.
        tv_search_info.setText(sort[0]);

        int padding = QMUIDisplayHelper.dp2px(this, 6);
        recyclerView.setPadding(padding, 0, padding, 0);
        mGridLayoutManager = new GridLayoutManager(this, 2);
        RecyclerViewUtils.configRecycleView(recyclerView, mGridLayoutManager);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.addItemDecoration(new GridDividerItemDecoration(this, 1));
        stateLayout = new StateLayout(this);
        adapter = new PurchaseGoodsAdapter(this, mGridLayoutManager);
        adapter.setDiffCallback(new ItemsDiffCallback());
        recyclerView.setAdapter(adapter);
        stateLayout.setEmptyHint("没有相关商品");
        // Registers this activity as the load-more callback with a page size of
        // GlobalParameter.ROWS_LIST, and uses stateLayout for the loading, empty and error hints.
        LoadMore.with(this)
                .setRecyclerView(recyclerView)
                .setPageSize(GlobalParameter.ROWS_LIST)
                .setHintLayout(stateLayout)
                .callBack(this)
                .build();
        // Must come after the LoadMore setup, because it casts the recycler's current adapter to
        // HeaderAndFooterRecyclerViewAdapter. The lookup is built with the span count at this
        // moment, so it has to be rebuilt whenever the count changes.
        mGridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup((HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter(), mGridLayoutManager.getSpanCount()));
        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {

                // Retrying after an error runs a fresh search from the text now in the box.
                searchStart(true);
            }

            @Override
            public void onEmpty() {

            }
        });

        mPopupWindow = new SearchPopupWindow(this);
        mPopupWindow.setOnItemClickListener(new SearchPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // Saves the index so the popup opens with this choice selected next time.
                position = postion;
                tv_search_info.setText(sort[postion]);
                // Each index maps to the sort key for its label in sort. For example, index 3
                // shows "价格由低到高" and sends "price0".
                switch (postion) {
                    case 0:
                        order = "";
                        break;
                    case 1:
                        order = "sale";
                        break;
                    case 2:
                        order = "new";
                        break;
                    case 3:
                        order = "price0";
                        break;
                    case 4:
                        order = "price1";
                        break;
                }
                // A new sort always reloads from the first page.
                showProgress();
                searchStart(true);
            }
        });
        // Hides the see-through overlay that the tv_search_info click showed along with the popup.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                get(R.id.view_transparent).setVisibility(View.GONE);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void setListener() {
        tv_search_info.setOnClickListener(this);
        delete_text.setOnClickListener(this);
        iv_checkout.setOnClickListener(this);
        mActionButton.setOnClickListener(this);
        get(R.id.button_search).setOnClickListener(this);
        get(R.id.title_back).setOnClickListener(this);
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false lets the
                // editor go on with its own handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStart(true);
                }
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                             @Override
                                             public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                 super.onScrollStateChanged(recyclerView, newState);
                                                 GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                                                 //获取第一个可见view的位置
                                                 int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                                                 // Acts only when scrolling stops. If the first
                                                 // visible position is 0 the button is hidden, and at
                                                 // any other position it is shown.
                                                 if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                                     if (firstItemPosition == 0) {
                                                         animateOut(mActionButton);
                                                     } else {
                                                         animateIn(mActionButton);
                                                     }
                                                 }
                                             }
                                         }
        );


        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear and search buttons appear only when the trimmed text is not empty, so
                // text made only of spaces hides them.
                if (edit_search.getText().toString().trim().length() > 0) {
                    get(R.id.delete_text).setVisibility(View.VISIBLE);
                    get(R.id.button_search).setVisibility(View.VISIBLE);
                } else {
                    get(R.id.delete_text).setVisibility(View.GONE);
                    get(R.id.button_search).setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * One interpolator shared by both button animations.
     */
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    private void animateOut(FloatingActionButton button) {
        // Shrinks and fades the button to nothing, then sets it GONE when the animation ends so it
        // no longer takes clicks.
        ViewCompat.animate(button).scaleX(0.0F).scaleY(0.0F).alpha(0.0F)
                .setInterpolator(INTERPOLATOR).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        view.setVisibility(View.GONE);
                    }
                }).start();
    }

    private void animateIn(FloatingActionButton button) {
        // The button is made visible first so the grow-in can be seen. Clearing the listener stops
        // a pending animateOut end callback from hiding the button again.
        button.setVisibility(View.VISIBLE);
        ViewCompat.animate(button).scaleX(1.0F).scaleY(1.0F).alpha(1.0F)
                .setInterpolator(INTERPOLATOR).withLayer().setListener(null).start();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.button_search) {
            searchStart(true);
        } else if (id == R.id.delete_text) {
            // Only empties the box. The TextWatcher then hides both buttons; no new search runs.
            edit_search.setText("");

        } else if (id == R.id.tv_search_info) {
            mPopupWindow.setPosition(position);
            mPopupWindow.showAsDropDown(tv_search_info);
            get(R.id.view_transparent).setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_checkout) {
            // Switches between the two-column grid and a one-column list and swaps the toggle icon
            // to match.
            if (mSwitch) {
                iv_checkout.setImageResource(R.drawable.icon_switch_l);
                mGridLayoutManager.setSpanCount(1);
                mSwitch = false;
            } else {
                iv_checkout.setImageResource(R.drawable.icon_switch_g);
                mGridLayoutManager.setSpanCount(2);
                mSwitch = true;
            }
            // Rebuilds the span lookup with the new count, then rebinds every item so it takes the
            // new layout.
            mGridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup((HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter(), mGridLayoutManager.getSpanCount()));
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        } else if (id == R.id.fab_up) {
            // Scrolls back to the top, where the scroll listener hides this button once scrolling
            // stops.
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Reads the search box, not words, so edited text becomes the new query. refresh is passed to
     * search unchanged.
     */
    private void searchStart(boolean refresh) {
        String s = edit_search.getText().toString().trim();
        // Hides the keyboard even when the text is empty and only the toast follows.
        QMUIKeyboardHelper.hideKeyboard(edit_search);
        if (!StringUtils.isEmpty(s)) {
            stateLayout.setLoadingState();
            // Saving the query here lets later pages continue it even if the box is edited
            // afterwards.
            words = s;
            Preferences.getPreferences().setSearchHistory(s);

            search(refresh, s);
        } else {
            ToastUtils.makeTextShort(R.string.no_write_query_keywords);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        QMUIKeyboardHelper.hideKeyboard(edit_search);
    }

    /**
     * isRefresh is the field the shared handler reads to choose between replacing and appending. A
     * refresh asks for offset 0; otherwise the offset is the number of items loaded so far, so
     * with 20 items shown the next request starts at 20.
     */
    private void search(boolean isrefresh, String words) {
        isRefresh = isrefresh;
        if (isrefresh) {
            // Resets the footer and clears isLastPage so paging can start again for the new query.
            RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            isLastPage = false;
            manager.getSearchSupplierList(words, 0, true, order, handler);
        } else {
            manager.getSearchSupplierList(words, adapter.getItemCount(), true, order, handler);
        }
    }

    private void initHandler() {
        // One handler serves first pages and later pages alike; isRefresh tells them apart.
        handler = new MyResponseHandler<List<ItemGoods>>(this, dialog) {

            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                // On failure the list is emptied and the error state is shown, whose retry calls
                // searchStart(true).
                adapter.clearAll();
                stateLayout.setErrorState();
            }

            @Override
            public void onSuccess(List<ItemGoods> list) {
                if (list != null) {
                    // The page is added even when empty. An empty page then marks the end, so
                    // LoadMore stops asking.
                    adapter.insertData(list, isRefresh);
                    if (list.size() == 0) {
                        stateLayout.setEmptyState();
                        isLastPage = true;
                    }
                } else {
                    // A null result empties the list and shows the empty hint.
                    adapter.clearAll();
                    stateLayout.setEmptyState();
                }
                // The footer returns to its normal state after every successful response.
                RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            }
        };
    }

    /**
     * Label order must match the index-to-order switch in the popup listener.
     */
    private String[] sort = {"综合排序", "销量", "最新", "价格由低到高", "价格由高到低"};
    private SearchPopupWindow mPopupWindow;
    /**
     * Index of the current sort choice, starting at the default sort.
     */
    private int position = 0;

    @Override
    public void onLoadNextPage(View view) {

        // The next page continues the query last searched, kept in words, not the text now in
        // the search box.
        search(false, words);
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    /**
     * Becomes true only after an empty page arrives, and false again when a refresh starts.
     */
    @Override
    public boolean isLastPage() {
        return isLastPage;
    }

}
