/*
 * Loads the second-level categories once in init through GoodHomeManager.getSecondSort and shows
 * them in a three-column grid. The handler built in initHandler receives a SecondSort and turns
 * its first event into an extra GoodsSort at the front of the list. It then sets the adapter's
 * header count to match and replaces the adapter contents. There is no paging or refresh, and
 * onFailure is not overridden here.
 */
package cn.talsavia.qiyegou.goods.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.model.GoodsSort;
import cn.talsavia.qiyegou.goods.adapter.SortPurchaseAdapter;
import cn.talsavia.qiyegou.goods.manager.GoodHomeManager;
import cn.talsavia.qiyegou.goods.model.SecondSort;

/**
 * Three-column grid of second-level categories for the first-level id given in newInstance.
 */
public class SortFragment extends BaseFragment {

    @BindView(R.id.sort_recyclerview)
    RecyclerView recyclerView;

    private SortPurchaseAdapter adapter;

    private MyResponseHandler allSortHandler;

    public static SortFragment newInstance(int id) {
        Bundle args = new Bundle();
        // Stored under "id" and sent as the category id.
        args.putInt("id", id);
        SortFragment fragment = new SortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void init() {
        initHandler();
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getAct(), 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SortPurchaseAdapter(layoutManager, getAct());
        recyclerView.setAdapter(adapter);
        GoodHomeManager manager = new GoodHomeManager();
        // A missing "id" argument falls back to 0.
        manager.getSecondSort(getArguments().getInt("id", 0), allSortHandler);
    }

    private void initHandler() {
        allSortHandler = new MyResponseHandler<SecondSort>(getAct(), null) {

            @Override
            public void onSuccess(SecondSort secondSort) {
                // A null list leaves the grid unchanged, even if an event was returned.
                if (secondSort.list != null) {
                    // The first event, if any, is shown as a header item
                    if (secondSort.event != null && !secondSort.event.isEmpty()) {
                        GoodsSort sort = new GoodsSort();
                        sort.img = secondSort.event.get(0).img;
                        sort.name = secondSort.event.get(0).name;
                        // The event's url is carried in the nums field of the header GoodsSort.
                        sort.nums = secondSort.event.get(0).url;
                        secondSort.list.add(0, sort);
                        // The header count matches the entry inserted at index 0: 1 when there is
                        // an event, 0 otherwise.
                        adapter.setHeaderCount(1);
                    } else {
                        adapter.setHeaderCount(0);
                    }
                    // Clearing first makes a repeated response replace the grid rather than append
                    // to it.
                    adapter.clearAll();
                    adapter.insertData(secondSort.list);
                }
            }
        };
    }

}
