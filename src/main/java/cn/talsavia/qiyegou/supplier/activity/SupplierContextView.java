/*
 * Lists a supplier's goods by category: a ListView of categories beside a paged RecyclerView of
 * goods. setSupplierInfo requests the categories; sortHandler puts two built-in entries in front
 * of them and then loads position 0. Goods are cached per list position in mapTemp, so returning
 * to a category redraws from memory, and each next page is fetched at an offset equal to the
 * number already cached. LoadMore drives paging through onLoadNextPage, isLoading and isLastPage,
 * while loadPosition keeps goods requests to one at a time.
 */
package cn.talsavia.qiyegou.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.model.GoodsSort;
import cn.talsavia.qiyegou.base.model.SupplierInfo;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.supplier.adapter.SelectSortAdapter;
import cn.talsavia.qiyegou.supplier.adapter.SupplierAddGoodsAdapter;
import cn.talsavia.qiyegou.supplier.manager.SupplierManager;
import cn.talsavia.qiyegou.utils.GlobalParameter;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewStateUtils;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplierContextView extends LinearLayout implements OnLoadMoreListener {
    /**
     * Holds the same Context as the context field; init(Context) sets both.
     */
    Context mContext;
    SupplierManager manager;
    SupplierInfo supplierInfo;
    /**
     * After the categories arrive this holds [all (id -1), hot (id -2), then the server's
     * categories]; its indexes are the keys of mapTemp.
     */
    List<GoodsSort> sortList = new ArrayList<>();
    SelectSortAdapter sortAdapter;
    SupplierAddGoodsAdapter adapter;
    ListView listview_sort;
    RecyclerView recyclerView;
    private StateLayout stateLayout;
    /**
     * Starts at 0, which is the "all" entry once the categories are loaded.
     */
    private int selectPosition;
    /**
     * Keyed by list position, not by category id; each value holds every page fetched so far for
     * that position.
     */
    Map<Integer, ArrayList<ItemGoods>> mapTemp;
    private MyResponseHandler sortHandler, dataHandler;
    View view;
    /**
     * Reset whenever another category is picked; set only when an appended page for the selected
     * category comes back empty.
     */
    private boolean isLastPage = false;
    // Position whose goods request is pending, or -1. One request runs at a time, so each reply is
    // stored under the category it was asked for.
    private int loadPosition = -1;

    Context context;
    /**
     * Given to the goods adapter in initData.
     */
    private int gid;

    /**
     * Only this constructor sets gid. The other two leave it at 0.
     */
    public SupplierContextView(Context context,int gid) {

        super(context);
        this.context = context;
        this.gid=gid;
        init(context);
    }

    public SupplierContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SupplierContextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        this.context = context;
        // With this view as root, inflate attaches the layout and returns this view, so
        // view.findViewById searches the inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.view_supplier_context, this);
        // Order matters: initData uses listview_sort, recyclerView and stateLayout from initView,
        // and setListener uses the adapter that initData creates.
        init();
        initHandler();
        initView();
        initData();
        setListener();
    }


    private void init() {
        manager = new SupplierManager();
        mapTemp = new HashMap<>();

    }

    private void initView() {
        listview_sort = view.findViewById(R.id.listview_sort);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Built in code and passed to LoadMore as its hint layout, so empty and error states show
        // in the list.
        stateLayout = new StateLayout(context);
        stateLayout.setEmptyHint("暂无此类商品");
        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                // Retry reloads the category that is selected at the moment of the tap.
                setGoodsToGrids(selectPosition);
            }

            @Override
            public void onEmpty() {

            }

        });

    }

    private void setListener(){
        view.findViewById(R.id.click_layut).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before setSupplierInfo has run, the search entry does nothing.
                if (supplierInfo!=null){
                    Intent intent=new Intent(context,SupplierSearchActivity.class);
                    intent.putExtra(SupplierSearchActivity.KEY_INFO,supplierInfo);
                    intent.putExtra(SupplierSearchActivity.KEY_ID,supplierInfo.id);
                    intent.putExtra(SupplierSearchActivity.KEY_BOO,true);
                    intent.putExtra(SupplierSearchActivity.KEY_WORDS,"");
                    context.startActivity(intent);
                }

            }
        });
        listview_sort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Tapping the selected category again does nothing; otherwise paging state and the
                // footer are reset before the new category loads.
                if (selectPosition != position) {
                    isLastPage=false;
                    RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
                    selectPosition = position;
                    sortAdapter.setSelectPosition(position);
                    setGoodsToGrids(position);
                }

            }
        });

        adapter.setGoodsChangedListener(new SupplierAddGoodsAdapter.GoodsChangedListener() {
            @Override
            public void onImageClick(ItemGoods item) {
               Intent intent=new Intent(context,GoodsDetailsActivity.class);
               // The goods id is passed as a String extra.
               intent.putExtra("gid",String.valueOf(item.id));
                context.startActivity(intent);
            }
        });
    }

    private void initData() {
        sortAdapter = new SelectSortAdapter(getContext());
        listview_sort.setAdapter(sortAdapter);
        RecyclerViewUtils.configRecycleView(recyclerView, new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new SupplierAddGoodsAdapter(mContext);
        adapter.setGid(gid);
        recyclerView.setAdapter(adapter);
        // LoadMore calls onLoadNextPage at the end of the list and consults isLoading and
        // isLastPage first; pages hold GlobalParameter.ROWS_LIST rows.
        LoadMore.with(mContext)
                .setRecyclerView(recyclerView)
                .callBack(this)
                .setPageSize(GlobalParameter.ROWS_LIST)
                .setHintLayout(stateLayout)
                .build();


    }

    public void setSupplierInfo(SupplierInfo supplierInfo) {
        this.supplierInfo = supplierInfo;
        // supplierInfo must be non-null; its id scopes both the category and the goods requests.
        manager.getSortListByNet(supplierInfo.id, sortHandler);
    }
    public void setEmptyState(){
        stateLayout.setEmptyState();
    }
    private void setSortToList(List<GoodsSort> sorts) {
        if (sorts != null&&sorts.size()!=0) {
            // Position 0 is the "all" entry, so the first view shows every category's goods.
            sortAdapter.setList(sortList);
            setGoodsToGrids(0);
        }
    }

    /**
     * position indexes sortList and must be below its size. A cache miss requests the first page
     * at offset 0, or, while another request is pending, leaves it to that reply; a hit redraws
     * from the cache.
     */
    private void setGoodsToGrids(int position) {
        ArrayList<ItemGoods> list = mapTemp.get(position);
        if (list == null) {
            if (loadPosition == -1) {
                loadPosition = position;
                // Offset 0 fetches the first page; the reply is stored under loadPosition.
                manager.getGoodsListByPid(sortList.get(position).id, supplierInfo.id, 0, dataHandler);
            }
        } else {
            // A full redraw: the adapter is cleared and refilled with every cached page of this
            // position.
            adapter.clearAll();
            if (list.isEmpty()) {
                // The empty state is shown and insertData still receives the empty list.
                stateLayout.setEmptyState();
            }
            adapter.insertData(list);

        }
    }

    private void initHandler() {
        sortHandler = new MyResponseHandler<List<GoodsSort>>(getContext(), null) {
            @Override
            public void onSuccess(List<GoodsSort> list) {
                if (list != null) {
                    // Appends to the existing list, so a second category response would add its
                    // entries again.
                    sortList.addAll(list);
                    GoodsSort sortAll = new GoodsSort();
                    sortAll.id = -1;
                    sortAll.name = getContext().getString(R.string.all);

                    GoodsSort sortHot = new GoodsSort();
                    sortHot.id = -2;
                    sortHot.name = getContext().getString(R.string.abest_sellersll);

                    // Inserting hot at 0 and then all at 0 yields [all, hot, ...]; for server
                    // categories [A, B] the positions become 0 all, 1 hot, 2 A, 3 B.
                    sortList.add(0, sortHot);
                    sortList.add(0, sortAll);

                    setSortToList(sortList);
                } else
                    ToastUtils.makeTextShort(R.string.empty);
            }

        };

        dataHandler = new MyResponseHandler<List<ItemGoods>>(getContext(), null) {

            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                // Clearing loadPosition makes isLoading false, so a retry or the next request can
                // start.
                loadPosition = -1;
                adapter.notifyDataSetChanged();
                stateLayout.setErrorState();

            }

            @Override
            public void onSuccess(List<ItemGoods> list) {
                // Read and cleared before setGoodsToGrids, which starts a request only while
                // loadPosition is -1. With position 2 pending, picking 3 does nothing at first;
                // the reply is cached under 2, and then setGoodsToGrids(3) misses the cache and
                // requests 3.
                int position = loadPosition;
                loadPosition = -1;
                if (list != null) {
                    // Results are stored under the position they were requested for. The first
                    // reply creates the entry; later pages append. An empty later page of the
                    // selected category marks the last page.
                    if (mapTemp.get(position)!=null){
                            if (list.isEmpty() && position == selectPosition) {
                                isLastPage = true;
                            }
                        mapTemp.get(position).addAll(list);
                    }else {
                        ArrayList<ItemGoods> goods = new ArrayList<>();
                        goods.addAll(list);
                        mapTemp.put(position, goods);
                    }
                    // Redraws the whole selected category from the cache, not just the new page,
                    // or requests it if it was picked while this reply was pending.
                    setGoodsToGrids(selectPosition);
                    // Returns the load-more footer to normal after each successful page.
                    RecyclerViewStateUtils.setFooterViewNormalState(recyclerView);
                } else {
                    // A null list leaves the cache unchanged, so a later visit to this position
                    // requests it again.
                    adapter.notifyDataSetChanged();
                    stateLayout.setEmptyState();

                }
            }
        };
    }


    @Override
    public void onLoadNextPage(View view) {

        // Paging starts only after the first page of the selected category is cached.
        if (mapTemp != null && mapTemp.get(selectPosition) != null) {
            loadPosition = selectPosition;
            // The offset is the cached count: with 20 goods cached, the next page starts at 20.
            manager.getGoodsListByPid(sortList.get(selectPosition).id, supplierInfo.id, mapTemp.get(selectPosition).size(), dataHandler);
        }
    }

    @Override
    public boolean isLoading() {
        // Busy while a goods request is pending.
        return loadPosition != -1;
    }

    @Override
    public boolean isLastPage() {
        // Once true for a category, LoadMore stops asking for its pages until another category is
        // picked.
        return isLastPage;
    }
}
