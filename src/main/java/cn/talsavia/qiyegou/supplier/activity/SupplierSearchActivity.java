/*
 * Searches one supplier's goods by keyword and shows the results as a paged list. init reads the
 * supplier, the flag, the supplier id and the starting keywords from the intent.
 * setSupplierInfoToView fills the header, fetching the supplier first when none was passed in.
 * getGoodsList sends the keywords, the supplier id and an offset through the manager, and
 * searchHandler then fills the adapter and sets the empty, error or last-page state.
 * Pull-to-refresh, retry, the search button and the keyboard search action all restart from the
 * first page, while LoadMore calls onLoadNextPage to append rows.
 */
package cn.talsavia.qiyegou.supplier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.model.SupplierInfo;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.supplier.adapter.SupplierAddGoodsAdapter;
import cn.talsavia.qiyegou.supplier.manager.SupplierManager;
import cn.talsavia.qiyegou.utils.GlobalParameter;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewStateUtils;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.List;

/**
 * 供应商商品搜索
 */

public class SupplierSearchActivity extends BasePurchaseActivity implements View.OnClickListener, OnLoadMoreListener {

    /**
     * These keys name the intent extras read in init: the supplier object, the flag that hides the
     * link to all goods, the supplier id used for both network calls, and the starting keywords.
     */
    public static final String KEY_INFO = "SupplierSearchActivity_info";
    public static final String KEY_BOO = "SupplierSearchActivity_boo";
    public static final String KEY_ID = "SupplierSearchActivity_ID";
    public static final String KEY_WORDS = "SupplierSearchActivity_WORDS";
    /**
     * Keywords sent with every goods request; searchStart replaces them only with a non-empty
     * trimmed query, so a blank submit keeps the previous search.
     */
    String words = "";
    boolean isFromSupplier;
    int supplierId;
    SupplierInfo supplierInfo;

    EditText edit_search;
    RecyclerView recyclerView;
    SupplierAddGoodsAdapter adapter;
    private StateLayout stateLayout;
    SupplierManager manager;
    private SwipeRefreshLayout mPullRefreshLayout;

    private MyResponseHandler supplierHandler;
    private MyResponseHandler searchHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_search);

        // The order matters: init creates the manager and reads the extras, initHandler builds
        // both handlers, and initView creates the adapter and the search box, all before
        // setSupplierInfoToView and getGoodsList use them.
        init();
        initHandler();
        initView();
        setListener();

        setSupplierInfoToView();
        getGoodsList(true);
    }

    /**
     * Set when a next-page request returns no rows, cleared by every refresh, and reported to
     * LoadMore through isLastPage().
     */
    boolean isLastPage = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        QMUIKeyboardHelper.hideKeyboard(edit_search);
    }

    private void init() {
        get(R.id.title_back).setOnClickListener(this);
        supplierInfo = getIntent().getParcelableExtra(KEY_INFO);
        isFromSupplier = getIntent().getBooleanExtra(KEY_BOO, false);
        // Defaults to 0 when the extra is absent, and that value is still sent with both requests.
        supplierId = getIntent().getIntExtra(KEY_ID, 0);
        words = getIntent().getStringExtra(KEY_WORDS);
        manager = new SupplierManager();
    }

    private void initView() {
        recyclerView = (RecyclerView) get(R.id.recyclerView);
        edit_search = (EditText) get(R.id.edit_search);
        mPullRefreshLayout = (SwipeRefreshLayout) get(R.id.pull_to_refresh);
        RecyclerViewUtils.configRecycleView(recyclerView, new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stateLayout = new StateLayout(this);
        adapter = new SupplierAddGoodsAdapter(this);
        recyclerView.setAdapter(adapter);
        stateLayout.setEmptyHint("没有相关商品");
        // LoadMore pages by GlobalParameter.ROWS_LIST, shows its hints in stateLayout, and calls
        // back into this activity's onLoadNextPage, isLoading and isLastPage.
        LoadMore.with(this)
                .setRecyclerView(recyclerView)
                .setPageSize(GlobalParameter.ROWS_LIST)
                .setHintLayout(stateLayout)
                .callBack(this)
                .build();
        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                // A retry after an error shows the loading state and reloads from the first page.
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

        // Prefills the box with the starting keywords and puts the cursor at the end, so "tea"
        // leaves the cursor at index 3.
        if(!StringUtils.isEmpty(words)) {
            edit_search.setText(words);
            edit_search.setSelection(words.length());
        }
    }

    private void setListener() {
        get(R.id.look_all_goods).setOnClickListener(this);
        get(R.id.button_search).setOnClickListener(this);
        get(R.id.delete_text).setOnClickListener(this);

        adapter.setGoodsChangedListener(new SupplierAddGoodsAdapter.GoodsChangedListener() {
            @Override
            public void onImageClick(ItemGoods goods) {
                Intent intent = new Intent(SupplierSearchActivity.this,GoodsDetailsActivity.class);
                intent.putExtra("gid",String.valueOf(goods.id));
                startActivity(intent);
            }
        });

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStart();
                }
                return false;
            }
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The delete and search buttons show only when the trimmed text is non-empty, so
                // input of only spaces hides both.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns result code 1 closes this screen as well.
        if (resultCode == 1) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.look_all_goods) {
            // Opens the supplier page with the same SupplierInfo and closes this search screen.
            Intent intent = new Intent(this, SupplierActivity.class);
            intent.putExtra("supplier",supplierInfo);
            startActivity(intent);
            finish();
        } else if (id == R.id.button_search) {
            searchStart();
        } else if (id == R.id.delete_text) {
            edit_search.setText("");
        }
    }


    private void getGoodsList(boolean isrefresh) {
        // searchHandler reads isRefresh when the response arrives, to choose between replacing and
        // appending rows.
        isRefresh = isrefresh;
        if(isRefresh) {
            // A refresh clears the last-page flag, resets the footer and empties the rows before
            // the request goes out.
            isLastPage = false;
            RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            adapter.clearAllData();
        }
        // The adapter's item count at call time is the offset: after 20 rows are loaded, a
        // next-page request asks from 20, and a refresh asks after clearAllData has run.
        manager.getGoodsListByWords(words,supplierId,adapter.getItemCount(),searchHandler);
    }

    private void searchStart() {
        String s = edit_search.getText().toString().trim();
        if(StringUtils.isEmpty(s)) {
            ToastUtils.makeTextShort(R.string.no_write_query_keywords);
        } else {
            words = s;
            getGoodsList(true);
        }
        // The keyboard is hidden whether or not the query was accepted.
        QMUIKeyboardHelper.hideKeyboard(edit_search);
    }


    private void setSupplierInfoToView() {
        // With no SupplierInfo extra, the supplier is fetched by id, and supplierHandler calls
        // back into this method with the result, which then takes the else branch.
        if(supplierInfo == null) {
            manager.getSupplierInfoByNet(supplierId,supplierHandler);
        } else {
            // When opened from the supplier page the link is hidden; otherwise it shows the
            // supplier's name.
            if(isFromSupplier) {
                get(R.id.look_all_goods).setVisibility(View.GONE);
            } else {
                get(R.id.look_all_goods).setVisibility(View.VISIBLE);
                ((TextView) get(R.id.look_all_goods)).setText(getString(R.string.show_all_goods,supplierInfo.name));
            }
            // The search hint also names the supplier.
            edit_search.setHint(getString(R.string.search_goods_appoint_store,supplierInfo.name));
        }
    }

    private void initHandler() {
        supplierHandler = new MyResponseHandler<SupplierInfo>(this, null) {
            @Override
            public void onSuccess(SupplierInfo info) {
                supplierInfo = info;
                // A null result shows a toast and leaves the header unfilled.
                if(supplierInfo != null) {
                    setSupplierInfoToView();
                } else {
                    ToastUtils.makeTextShort(R.string.empty);
                }
            }
        };
        searchHandler = new MyResponseHandler<List<ItemGoods>>(this, null) {
            @Override
            public void onSuccess(List<ItemGoods> list) {
                // Every response stops the pull-to-refresh spinner, which also makes isLoading()
                // false for LoadMore.
                closeRefreshing();
                if (list != null) {
                    // An empty list on a refresh means no matches, so the empty state shows; on a
                    // next page it means the end was reached, so isLastPage is set and the rows
                    // are kept.
                    if(list.size() == 0) {
                        if (isRefresh) {
                            stateLayout.setEmptyState();
                            adapter.clearAll();
                        } else {
                            isLastPage = true;
                        }
                    } else {
                        // insertData receives isRefresh, which tells it whether to replace or
                        // append.
                        adapter.insertData(list,isRefresh);
                    }
                } else {
                    stateLayout.setEmptyState();
                    adapter.clearAll();
                }

                // The footer is reset after every successful response.
                RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
            }

            @Override
            public void onFailure(String failure) {
                super.onFailure(failure);
                closeRefreshing();
                // Any failure, including one on a next page, clears all rows and shows the error
                // state, from which retry reloads the first page.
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
        getGoodsList(false);
    }

    @Override
    public boolean isLoading() {
        // Reports loading only while the pull-to-refresh spinner is showing.
        return mPullRefreshLayout.isRefreshing();
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }
}
