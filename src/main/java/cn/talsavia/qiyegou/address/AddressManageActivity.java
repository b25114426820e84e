/*
 * Shows the user's saved delivery addresses in a vertical list, and also works as a picker when
 * opened with isSel set. Each onResume reloads the list through AddressManage into mHandler. The
 * handler either replaces the adapter contents or switches the StateLayout to its empty or error
 * state. The add button opens AddressEditActivity in add mode, and the reload on return shows the
 * new entry. In picker mode, a tapped address is posted on EventBus under the tag address and the
 * screen closes.
 */
package cn.talsavia.qiyegou.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.address.adapter.AddressAdapter;
import cn.talsavia.qiyegou.address.manage.AddressManage;
import cn.talsavia.qiyegou.address.model.Address;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;

import com.welravia.shopping.recyclerviewhelper.LoadMore;
import com.welravia.shopping.recyclerviewhelper.OnLoadMoreListener;
import com.welravia.shopping.recyclerviewhelper.StateLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AddressManageActivity extends BasePurchaseActivity implements View.OnClickListener,
        OnLoadMoreListener {

    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.rv_address_list)
    RecyclerView mRvAddressList;
    @BindView(R.id.tv_add_address)
    TextView mAddAddress;

    private AddressAdapter mAdapter;
    private AddressManage mAddressManage;
    private MyResponseHandler mHandler;
    private StateLayout stateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);
        ButterKnife.bind(this);
        initView();
        initHandler();

        // Created after initView. The listeners set there only use it on later events, and
        // onResume always runs after onCreate.
        mAddressManage = new AddressManage();




    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the front, so additions and edits made in
        // AddressEditActivity show up without extra code.
        showProgress();
        mAddressManage.getAddressList(mHandler);
    }

    private void initView() {

        mTitleName.setText("地址列表");
        mTitleBack.setOnClickListener(this);
        mAddAddress.setOnClickListener(this);
        mRvAddressList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new AddressAdapter(this);
        mRvAddressList.setAdapter(mAdapter);

        // The empty image and the loading, empty and error states of this layout are driven from
        // the retry listener and mHandler.
        stateLayout = new StateLayout(this);
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_address);
        // LoadMore is given a page size of 10 and this activity as its callback, with the state
        // layout as its hint view.
        LoadMore.with(this)
                .setRecyclerView(mRvAddressList)
                .setPageSize(10)
                .setHintLayout(stateLayout)
                .callBack(this)
                .build();

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The isSel flag is read when an item is tapped; without it, taps do nothing.
                boolean isSel = getIntent().getBooleanExtra("isSel", false);
                if (isSel) {
                    EventBus.getDefault().post(mAdapter.getItem(position), "address");
                    finish();
                }
            }
        });

        stateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                // Retry shows the loading state and repeats the same request with the same
                // handler.
                stateLayout.setLoadingState();
                mAddressManage.getAddressList(mHandler);
            }

            @Override
            public void onEmpty() {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_add_address:
                Intent intent = new Intent(this, AddressEditActivity.class);
                intent.putExtra("isAdd", true);
                startActivity(intent);
                break;

        }
    }

    /**
     * onLoadNextPage does nothing, and isLoading and isLastPage below always return true. List
     * data therefore only comes from the getAddressList calls in onResume and in the retry
     * listener.
     */
    @Override
    public void onLoadNextPage(View view) {

    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    private void initHandler() {
        mHandler = new MyResponseHandler<List<Address>>(this, dialog) {
            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                stateLayout.setErrorState();
                // On failure the old rows are cleared, so stale addresses are not left behind the
                // error state.
                mAdapter.clearAll();
            }

            @Override
            public void onSuccess(List<Address> response) {
                // A null list and an empty list are treated alike: both show the empty hint and
                // clear the rows.
                if (response == null || response.size() == 0) {
                    stateLayout.setEmptyHint("暂无地址");
                    stateLayout.setEmptyState();
                    mAdapter.clearAll();
                } else {
                    // Clearing before inserting makes a reload replace the rows instead of
                    // appending. For example, three saved addresses give exactly three rows after
                    // every resume.
                    mAdapter.clearAll();
                    mAdapter.insertData(response);
                }
            }


        };
    }

}
