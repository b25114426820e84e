/*
 * Shows the shopping cart as a vlayout list built from the local database. Each stored shop that
 * has valid goods gets a header adapter followed by a goods adapter, and a failed-goods header and
 * list can follow at the end. Server calls go through CartManager with four response handlers. On
 * success these update the DbUtil tables and call showCart, which rebuilds the list and ends in
 * refresh, which recomputes the selected count and total and sets the submit and select-all
 * controls. EventBus subscribers tagged cartRefresh, cartRefresh2, cartRefresh3 and failureGoods
 * let other views trigger these steps, but only between onStart and onStop. isDel switches the
 * bottom button between checkout and delete, and editSid picks the shop shown in edit state.
 */
package cn.talsavia.qiyegou.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.database.DbUtil;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.cart.adapter.CartFailureAdapter;
import cn.talsavia.qiyegou.cart.adapter.CartGoodsNewAdapter;
import cn.talsavia.qiyegou.cart.adapter.CartShopAdapter;
import cn.talsavia.qiyegou.cart.manager.CartManager;
import cn.talsavia.qiyegou.cart.model.Cart;
import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.db.ShopBean;
import cn.talsavia.qiyegou.order.activity.OrderSubmitNewActivity;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.view.myCustomView.SmoothCheckBox;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.welravia.shopping.recyclerviewhelper.StateLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页---购物车
 */

public class CartFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.cb_isSel)
    SmoothCheckBox mCbIsSel;
    @BindView(R.id.rv_cart)
    RecyclerView mRvCart;
    private CartManager mCartManager;
    private MyResponseHandler listHandler;
    private MyResponseHandler deleteHandler;
    private MyResponseHandler failureDeleteHandler;
    private MyResponseHandler updateHandler;
    /**
     * Count of selected items. refresh resets it to 0 and recomputes it on every call, together
     * with price.
     */
    private int num = 0;
    /**
     * Total of price × quantity over the selected, valid goods, rebuilt from zero in refresh.
     */
    private float price = 0;
    /**
     * Delete mode. When true, refresh relabels the submit button as a delete button, and onClick
     * opens the delete dialog instead of the order screen.
     */
    private boolean isDel;
    /**
     * Caches one header adapter per shop sid so each rebuild reuses it instead of allocating a new
     * one.
     */
    private Map<Integer, CartShopAdapter> shopMap = new HashMap<>();
    /**
     * Caches one goods adapter per shop sid. The key -1 holds the adapter for failed goods, apart
     * from the per-shop entries.
     */
    private Map<Integer, CartGoodsNewAdapter> goodsMap = new HashMap<>();
    private CartFailureAdapter cartFailureAdapter;
    /**
     * Sid of the shop shown in edit state. showCart compares every shop's sid against it and
     * passes the result to that shop's header and goods adapters.
     */
    private int editSid = 0;
    /**
     * Only refresh writes this. It keeps its previous value when the cart has no goods at all.
     */
    private boolean isAllSel = false;
    @BindView(R.id.tv_goods_price_)
    TextView mTvGoodsPrice;

    @BindView(R.id.ll_group)
    LinearLayout mLlGroup;
    @BindView(R.id.tv_goods_submit)
    TextView mTvGoodsSubmit;
    private DelegateAdapter mAdapter;
    @BindView(R.id.title_back)
    ImageView mTvBack;
    @BindView(R.id.title_operator)
    TextView mTvEdit;
    @BindView(R.id.title_name)
    TextView mTvName;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    /**
     * Stores the flag under "flag". initView reads it to decide the back button's visibility, and
     * onStart treats true as a reason to load the cart immediately.
     */
    public static CartFragment newInstance(boolean flag) {
        Bundle args = new Bundle();
        args.putBoolean("flag", flag);
        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_home_cart;
    }

    @Override
    protected void init() {
        initView();
        initHandler();
    }

    /**
     * Builds the four handlers that CartManager calls back. Each one ends by rebuilding or
     * recomputing the view, so server results reach the screen only through these.
     */
    private void initHandler() {
        // Quantity updates. Success only recomputes totals and buttons through refresh(0), whose
        // per-shop lookups act only if a shop with sid 0 is cached. Failure refetches the whole
        // cart so the display matches the server again.
        updateHandler = new MyResponseHandler<String>(getAct(), dialog) {
            @Override
            public void onSuccess(String result) {
                refresh(0);
            }

            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                mCartManager.getCartList(listHandler);
            }
        };
        // Full cart fetch. Failure empties the list and shows the error state, whose retry calls
        // loadCart again when logged in.
        listHandler = new MyResponseHandler<Cart>(getAct(), dialog) {
            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                mAdapter.clear();
                mStateLayout.setVisibility(View.VISIBLE);
                mStateLayout.setErrorState();
            }

            @Override
            public void onSuccess(Cart cart) {
                // A null result leaves the stored shops and goods untouched, but the list is still
                // redrawn from whatever is stored.
                if (cart != null) {
                    // The clears run before the saves. The reverse order would remove the supplier
                    // and goods lists just written.
                    DbUtil.getInstance().deleteAllGoods();
                    DbUtil.getInstance().deleteAllShop();
                    DbUtil.getInstance().saveShopLists(cart.supplier);
                    DbUtil.getInstance().saveGoodsLists(cart.goods);
                }
                showCart(editSid);
            }
        };
        // Runs only after the server accepts the delete. The local selected goods are removed and
        // shops are cleaned up first, and then the list is rebuilt with the same shop still in
        // edit state.
        deleteHandler = new MyResponseHandler<String>(getAct(), dialog) {
            @Override
            public void onSuccess(String result) {
                DbUtil.getInstance().delSelectedGoodsCartList();
                DbUtil.getInstance().deleteShopOrUpdate();
                showCart(editSid);
            }
        };
        // Same sequence as deleteHandler, but for the failed goods only.
        failureDeleteHandler = new MyResponseHandler<String>(getAct(), dialog) {
            @Override
            public void onSuccess(String result) {
                DbUtil.getInstance().delFailureGoodsCartList();
                DbUtil.getInstance().deleteShopOrUpdate();
                showCart(editSid);

            }
        };

    }

    private void initView() {
        mCartManager = new CartManager();
        mTvEdit.setVisibility(View.GONE);
        // The empty state doubles as the logged-out prompt. Tapping it calls onEmpty, which opens
        // the login screen only when the user is not logged in.
        mStateLayout.setEmptyState();
        mStateLayout.setEmptyImage(R.drawable.ic_state_layout_cart);
        mStateLayout.setOnClickRetryListener(new StateLayout.OnClickRetryListener() {
            @Override
            public void onError() {
                // Retry goes to the server only when logged in. Otherwise it redraws, and showCart
                // then shows the login hint.
                if (Preferences.getPreferences().getIsLogin()) {
                    mStateLayout.setLoadingState();
                    loadCart();
                } else {
                    showCart(editSid);
                }
            }

            @Override
            public void onEmpty() {
                if (!Preferences.getPreferences().getIsLogin()) {
                    Intent intent = new Intent(getAct(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        mTvName.setText("购物车");
        mTvBack.setOnClickListener(this);
        mCbIsSel.setOnClickListener(this);
        mTvGoodsSubmit.setOnClickListener(this);
        mTvEdit.setOnClickListener(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getAct());
        mRvCart.setLayoutManager(layoutManager);
        // Sets a per-view-type cap on the detached views kept for reuse. This one pool is shared
        // by all sub-adapters, and the types themselves come from those adapters.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(1, 4);
        viewPool.setMaxRecycledViews(2, 8);
        viewPool.setMaxRecycledViews(3, 1);
        mRvCart.setRecycledViewPool(viewPool);
        // With the second argument true, DelegateAdapter uses the sub-adapters' own view types.
        // The shared pool above is keyed by those types.
        mAdapter = new DelegateAdapter(layoutManager, true);
        mRvCart.setAdapter(mAdapter);
        // A select-all click sets the static SmoothCheckBox.isAnimate. Clearing it on the next
        // scroll state change stops the flag from lasting beyond that click.
        mRvCart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (SmoothCheckBox.isAnimate) {
                    SmoothCheckBox.isAnimate = false;
                }
            }
        });
        if (getArguments() != null) {
            // The back button's visibility comes from the "flag" argument. Without arguments the
            // button is hidden.
            mTvBack.setVisibility(ViewUtils.isGone(getArguments().getBoolean("flag") ? false : true));
        } else {
            mTvBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so tagged events from other screens are only
        // handled while the fragment is started.
        EventBus.getDefault().register(this);
        // Loads when the fragment is visible or when it was created with flag true, as
        // CartActivity does. Each start also leaves delete mode and resets the title button to
        // "编辑".
        if (isVisible || getArguments().getBoolean("flag")) {
            isDel = false;
            mTvEdit.setText("编辑");
            if (Preferences.getPreferences().getIsLogin()) {
                loadCart();
            } else {
                showCart(editSid);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does the same reset as onStart, but shows a progress indicator before the server load. When
     * logged out it only redraws the login hint.
     */
    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        isDel = false;
        mTvEdit.setText("编辑");
        if (Preferences.getPreferences().getIsLogin()) {
            showProgress();
            loadCart();
        } else {
            showCart(editSid);
        }
    }

    /**
     * Event handler for "cartRefresh3". It sends the item's goods id, quantity, key and key name
     * to the server, together with the constant 1, through updateHandler. The totals are only
     * recomputed once that call returns.
     */
    @Subscriber(tag = "cartRefresh3")
    private void updateGoods(GoodsCart item) {
        showProgress();
        mCartManager.cartAddOrUpdate(item.getGid(), item.getNums(), item.getKey()
                , item.getKey_name(), 1, updateHandler);
    }


    public void loadCart() {
        mCartManager.getCartList(listHandler);
    }


    /**
     * The flag alone does not change the button, so the view is redrawn and refresh applies the
     * delete or checkout labels.
     */
    private void cartDel(boolean flag) {
        isDel = flag;
        showCart(editSid);
    }

    /**
     * Also reachable by an EventBus event tagged "cartRefresh2", with the sid to put into edit
     * state.
     */
    @Subscriber(tag = "cartRefresh2")
    private void showCart(int newEditSid) {
        editSid = newEditSid;
        // When logged out, it returns before touching the adapters or totals and shows only the
        // login hint.
        if (!Preferences.getPreferences().getIsLogin()) {
            mStateLayout.setVisibility(View.VISIBLE);
            mStateLayout.setEmptyHint("暂未登录，点击登录");
            return;
        }
        mStateLayout.setEmptyHint("购物车空空如也~");
        // mAdapter is null until initView has run, and then only the list rebuild is skipped.
        // refresh still runs.
        if (mAdapter != null) {
            mAdapter.clear();
            // Rebuilds the list in the order of the stored shops. Each kept shop adds a header
            // adapter and then a goods adapter to the DelegateAdapter.
            List<ShopBean> list = DbUtil.getInstance().loadAllShop();
            for (int i = 0; i < list.size(); i++) {
                ShopBean shopBean = list.get(i);
                List<GoodsCart> shopGoods = DbUtil.getInstance().loadShopValidGoodsCartList(shopBean.getSid());
                // A shop with no valid goods is skipped entirely, with neither a header nor a
                // goods block, even though it stays in the shop table.
                if (shopGoods.size() == 0) {
                    continue;
                }
                CartShopAdapter cartShopAdapter = shopMap.get(shopBean.getSid());
                if (cartShopAdapter == null) {
                    cartShopAdapter = new CartShopAdapter(getAct(), new LinearLayoutHelper());
                    shopMap.put(shopBean.getSid(), cartShopAdapter);
                }
                // Edit state is reset on every rebuild, so only the shop whose sid equals editSid is
                // editable.
                cartShopAdapter.setEdit(editSid == shopBean.getSid());
                // clearAll followed by insertData leaves the header adapter holding exactly this
                // one shop, even when it is reused from the cache.
                cartShopAdapter.clearAll();
                cartShopAdapter.insertData(shopBean);
                mAdapter.addAdapter(cartShopAdapter);
                CartGoodsNewAdapter cartGoodsNewAdapter = goodsMap.get(shopBean.getSid());
                if (cartGoodsNewAdapter == null) {
                    // Newly created goods blocks get a white background and a 10dp bottom margin,
                    // which separates one shop's section from the next.
                    LinearLayoutHelper mHelper = new LinearLayoutHelper();
                    mHelper.setBgColor(0xffffffff);
                    mHelper.setMarginBottom(QMUIDisplayHelper.dp2px(getAct(), 10));
                    cartGoodsNewAdapter = new CartGoodsNewAdapter(getAct(), mHelper);
                    goodsMap.put(shopBean.getSid(), cartGoodsNewAdapter);
                }
                List<GoodsCart> goodsCartList = DbUtil.getInstance().loadShopValidGoodsCartList(shopBean.getSid());
                cartGoodsNewAdapter.setState(editSid == shopBean.getSid());
                cartGoodsNewAdapter.newData(goodsCartList);
                mAdapter.addAdapter(cartGoodsNewAdapter);
            }
            // Failed goods from all shops are collected into one trailing section: a header
            // showing their count, then one goods list.
            List<GoodsCart> failure = DbUtil.getInstance().loadAllGoodsCartFailureList();
            if (failure.size() != 0) {
                if (cartFailureAdapter == null) {
                    cartFailureAdapter = new CartFailureAdapter(getAct(), new LinearLayoutHelper());
                }
                cartFailureAdapter.clearAll();
                // The header receives the count as text. For example, three failed items give "3".
                cartFailureAdapter.insertData(String.valueOf(failure.size()));
                mAdapter.addAdapter(cartFailureAdapter);
                CartGoodsNewAdapter cartGoodsNewAdapter = goodsMap.get(-1);
                if (cartGoodsNewAdapter == null) {
                    LinearLayoutHelper mHelper = new LinearLayoutHelper();
                    mHelper.setBgColor(0xffffffff);
                    mHelper.setMarginBottom(QMUIDisplayHelper.dp2px(getAct(), 10));
                    cartGoodsNewAdapter = new CartGoodsNewAdapter(getAct(), mHelper);
                    goodsMap.put(-1, cartGoodsNewAdapter);
                }
                // Marks this shared adapter, under key -1, as the failed-goods list. It is set on
                // every rebuild and never cleared.
                cartGoodsNewAdapter.setFailure(true);
                cartGoodsNewAdapter.newData(failure);
                mAdapter.addAdapter(cartGoodsNewAdapter);
            }
            // One full notify after all adapters are added, because the whole list was replaced
            // rather than edited item by item.
            mAdapter.notifyDataSetChanged();
        }
        // Always ends with refresh(0), which recomputes totals, the select-all box and the empty
        // state whether or not the list was rebuilt.
        refresh(0);
    }


    /**
     * Event handler for "cartRefresh". It reloads only the given shop's goods and header from the
     * database, then recomputes the totals and controls over all selected goods.
     */
    @Subscriber(tag = "cartRefresh")
    private void refresh(int sid) {
        CartGoodsNewAdapter cartGoodsNewAdapter = goodsMap.get(sid);
        if (cartGoodsNewAdapter != null) {
            List<GoodsCart> goodsCartList = DbUtil.getInstance().loadShopValidGoodsCartList(sid);
            cartGoodsNewAdapter.newData(goodsCartList);
        }
        CartShopAdapter cartShopAdapter = shopMap.get(sid);
        if (cartShopAdapter != null) {
            cartShopAdapter.newData(DbUtil.getInstance().loadShopBeanSid(sid));
        }
        num = 0;
        price = 0;
        List<GoodsCart> list = DbUtil.getInstance().loadSelectedGoodsCartList();
        for (GoodsCart cart : list) {
            // An item is counted only if its status is not 0 and is_del is 0, even when it is
            // selected.
            if (cart.getStatus() == 0 || cart.getIs_del() != 0) {
                continue;
            }
            if (cart.getIsSel()) {
                // Example: selected items priced "12.50" × 2 and "3" × 1 give a price of 28.0 and
                // a num of 3, so the button reads "结算(3)".
                price += TextFormat.toFloat(cart.getPrice(), 0) * cart.getNums();
                num += cart.getNums();
            }
        }
        // Checkout is disabled and greyed out when nothing valid is selected, and green once at
        // least one item counts.
        if (num == 0) {
            mTvGoodsSubmit.setEnabled(false);
            mTvGoodsSubmit.setBackgroundResource(R.color.grey_dark);
        } else {
            mTvGoodsSubmit.setEnabled(true);
            mTvGoodsSubmit.setBackgroundResource(R.color.green2);
        }
        mTvGoodsPrice.setText(StringUtils.formatPrice(price));
        mTvGoodsSubmit.setText("结算" + "(" + num + ")");
        // The select-all box is checked only if every stored good, valid or failed, is selected.
        // The first unselected one sets false and stops the scan.
        List<GoodsCart> allGoods = DbUtil.getInstance().loadAllGoodsCartList();
        if (!allGoods.isEmpty()) {
            for (GoodsCart cart : allGoods) {
                if (!cart.getIsSel()) {
                    isAllSel = false;
                    break;
                } else {
                    isAllSel = true;
                }
            }
            // The checkbox is changed only when it differs, so an unchanged state does not start
            // the animated setChecked again.
            if (mCbIsSel.isChecked() != isAllSel) {
                mCbIsSel.setChecked(isAllSel, true);
            }
        }
        // An empty shop table shows the state layout and hides both the edit button and the bottom
        // bar. INVISIBLE keeps the bar's space in the layout.
        if (DbUtil.getInstance().loadAllShop().isEmpty()) {
            mStateLayout.setVisibility(View.VISIBLE);
            mTvEdit.setVisibility(View.GONE);
            mLlGroup.setVisibility(View.INVISIBLE);
        } else {
            mTvEdit.setVisibility(View.VISIBLE);
            mLlGroup.setVisibility(View.VISIBLE);
            mStateLayout.setVisibility(View.GONE);
        }
        // In delete mode the checkout label is replaced. With 2 selected it reads "删除(2)" in red,
        // and with none it is disabled and grey.
        if (isDel) {
            if (num == 0) {
                mTvGoodsSubmit.setText("删除");
                mTvGoodsSubmit.setEnabled(false);
                mTvGoodsSubmit.setBackgroundResource(R.color.grey_dark);
            } else {
                mTvGoodsSubmit.setText("删除" + "(" + num + ")");
                mTvGoodsSubmit.setEnabled(true);
                mTvGoodsSubmit.setBackgroundResource(R.color.hint_red);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_operator) {
            // The title button's current text serves as the mode flag: "编辑" enters delete mode and
            // any other text leaves it.
            if ("编辑".equals(mTvEdit.getText().toString())) {
                mTvEdit.setText("完成");
                cartDel(true);
            } else {
                mTvEdit.setText("编辑");
                cartDel(false);
            }
        } else if (id == R.id.title_back) {
            getAct().finish();
        } else if (id == R.id.tv_goods_submit) {
            // The submit button either confirms deleting the selected goods or opens order
            // submission, depending on isDel.
            if (isDel) {
                hintDialog();
            } else {
                Intent intent = new Intent(getAct(), OrderSubmitNewActivity.class);
                getAct().startActivity(intent);
            }
        } else if (id == R.id.cb_isSel) {
            // Sets the animation flag before the rebuild so the checkboxes redrawn for this click
            // can animate. The next scroll clears it.
            SmoothCheckBox.isAnimate = true;
            // Passes the opposite of the box's current checked state to DbUtil.saveGoodsCartList.
            // showCart then redraws the list, and refresh sets the box from the stored selections.
            DbUtil.getInstance().saveGoodsCartList(mCbIsSel.isChecked() ? false : true);
            showCart(editSid);
        }

    }

    /**
     * Asks for confirmation. Only the right-hand "删除" button acts, and the left button just closes
     * the dialog.
     */
    private void hintDialog() {
        new DialogUtils(getAct(), "是否删除所选商品？", "删除").setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                showProgress();

                // Joins the selected items' cart ids with commas and no trailing separator. For
                // example, ids 5, 9 and 12 give "5,9,12".
                List<GoodsCart> list = DbUtil.getInstance().loadSelectedGoodsCartList();
                int size = list.size();
                StringBuilder gid = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    gid.append(list.get(i).getCart_id());
                    if (i != size - 1) {
                        gid.append(",");
                    }
                }
                // The local rows are removed only after the server confirms, inside deleteHandler,
                // so a failed request leaves the cart unchanged.
                mCartManager.cartDeleteNew(gid.toString(), deleteHandler);
            }
        });
    }

    /**
     * Event handler for "failureGoods". On confirmation it sends the cart ids of every failed
     * item, joined by commas, and failureDeleteHandler clears them locally once the server
     * accepts.
     */
    @Subscriber(tag = "failureGoods")
    private void hintFailureDialog(String message) {
        new DialogUtils(getAct(), "是否清空失效商品？", "删除").setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                showProgress();

                List<GoodsCart> list = DbUtil.getInstance().loadAllGoodsCartFailureList();
                int size = list.size();
                StringBuilder gid = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    gid.append(list.get(i).getCart_id());
                    if (i != size - 1) {
                        gid.append(",");
                    }
                }
                mCartManager.cartDeleteNew(gid.toString(), failureDeleteHandler);
            }
        });
    }
}
