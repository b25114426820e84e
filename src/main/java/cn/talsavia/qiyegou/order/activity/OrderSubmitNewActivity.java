/*
 * Confirms an order: the list header shows the delivery address, the middle rows come from
 * OrderSubmitAdapter, and the footer offers an optional coin discount before submitting. A submit
 * goes to submitHandler, which stores the result, logs a purchase event for each local cart row
 * and deletes those cart ids on the server. delHandler then clears the local cart tables, posts a
 * refresh and opens either the order-ok or the pay screen. If any item is not paid online, an
 * invoice audit check and a confirm dialog come before the submit. Per-item remarks and invoices
 * return from child screens through onActivityResult, matched by the stored position.
 */
package cn.talsavia.qiyegou.order.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.address.AddressManageActivity;
import cn.talsavia.qiyegou.address.manage.AddressManage;
import cn.talsavia.qiyegou.address.model.Address;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.database.DbUtil;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.jpush.JEventUtils;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.cart.manager.CartManager;
import cn.talsavia.qiyegou.currency.manager.CurrencyManager;
import cn.talsavia.qiyegou.currency.model.Currency;
import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.invoice.activity.InvoiceAuditActivity;
import cn.talsavia.qiyegou.invoice.activity.InvoiceSubmitActivity;
import cn.talsavia.qiyegou.invoice.manager.InvoiceAuditManager;
import cn.talsavia.qiyegou.invoice.model.Invoice;
import cn.talsavia.qiyegou.invoice.model.InvoiceAudit;
import cn.talsavia.qiyegou.order.adapter.OrderSubmitAdapter;
import cn.talsavia.qiyegou.order.manager.OrderPurchaseManager;
import cn.talsavia.qiyegou.order.model.OrderSubmit;
import cn.talsavia.qiyegou.order.model.SubmitResult;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderSubmitNewActivity extends BasePurchaseActivity implements View.OnClickListener {

    private OrderPurchaseManager manager;
    private OrderSubmitAdapter mAdapter;
    /**
     * Picks the success code sent to OrderOkActivity when nothing is left to pay; it is true for a
     * direct submit and false after the confirm dialog.
     */
    private boolean isOnlinePay = true;
    /**
     * Sum of the items' discounts; setDiscountPrice may lower it to the user's coin balance or
     * reset it to 0.
     */
    private float priceDiscount = 0;
    private float price = 0;
    private TextView tvMoneyBuy;
    /**
     * Holds the submit result from submitHandler so that delHandler can read its price and id
     * after the cart deletion.
     */
    private SubmitResult result;
    private MyResponseHandler submitHandler;
    private MyResponseHandler delHandler;
    private AddressManage mAddressManage;
    private MyResponseHandler addressHandler;
    /**
     * Index of the item whose remark or invoice screen is open; onActivityResult reads it to know
     * which item to update.
     */
    private int position;
    private MyResponseHandler invoiceHandler;
    private TextView mTvOrderName;
    private TextView mTvOrderTel;
    private TextView mTvOrderAddress;
    private Address mAddress;
    private TextView mTvHint;
    private RadioButton button_is_currency;
    private RelativeLayout rl_is_currency;
    /**
     * Sent to the server as "1" or "0"; the footer radio button toggles it and gone() forces it
     * false.
     */
    private boolean isDiscount = false;
    private TextView tv_discount_price;
    private CurrencyManager mManager;
    private MyResponseHandler mHandler;
    private Currency currency;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submit_new);
        // Registration lets setAddress receive addresses posted with the tag "address".
        EventBus.getDefault().register(this);

        mManager = new CurrencyManager();
        mAddressManage = new AddressManage();
        // The handlers must exist before initView, because initView may pass mHandler to
        // getCurrency; the address request below also needs addressHandler.
        initHandler();
        initView();
        manager = new OrderPurchaseManager();
        showProgress();
        // The default address arrives in addressHandler, which fills the header the same way
        // setAddress does.
        mAddressManage.getDefaultAddress(addressHandler);
    }

    @Subscriber(tag = "address")
    public void setAddress(Address address) {
        this.mAddress = address;
        setAddressData(address);
    }


    /**
     * An address counts as chosen only if it is non-null and has a non-empty id; otherwise only
     * the hint is shown and the earlier texts are left as they were.
     */
    public void setAddressData(Address address) {
        if (address != null && !TextUtils.isEmpty(address.getId())) {
            mTvHint.setVisibility(View.GONE);
            mTvOrderName.setText("收货人：" + address.getName());
            mTvOrderTel.setText(address.getMobi());
            mTvOrderAddress.setText("收货地址：" + address.getAddress() + address.getDetailed_address());
        } else {
            mTvHint.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        ((TextView) get(R.id.title_name)).setText(R.string.confirm_the_order);
        get(R.id.title_back).setOnClickListener(this);
        tvMoneyBuy = (TextView) get(R.id.money_buy);

        Button btBuy = (Button) get(R.id.button_buy);
        btBuy.setOnClickListener(this);

        RecyclerView recyclerView = (RecyclerView) get(R.id.recyclerView);
        View headView = View.inflate(this, R.layout.head_order_submit, null);
        mTvOrderName = (TextView) headView.findViewById(R.id.order_name);
        mTvOrderTel = (TextView) headView.findViewById(R.id.order_tel);
        mTvOrderAddress = (TextView) headView.findViewById(R.id.order_address);
        mTvHint = (TextView) headView.findViewById(R.id.tv_hint);

        View footView = View.inflate(this, R.layout.foot_order_submit, null);
        button_is_currency = (RadioButton) footView.findViewById(R.id.button_is_currency);
        tv_discount_price = (TextView) footView.findViewById(R.id.tv_discount_price);
        rl_is_currency = (RelativeLayout) footView.findViewById(R.id.rl_is_currency);
        button_is_currency.setOnClickListener(this);

        RecyclerViewUtils.configRecycleView(recyclerView, new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new OrderSubmitAdapter(this);
        HeaderAndFooterRecyclerViewAdapter headerFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        headerFooterAdapter.addHeaderView(headView);
        headerFooterAdapter.addFooterView(footView);
        recyclerView.setAdapter(headerFooterAdapter);
        mAdapter.setOnClickListener(new OrderSubmitAdapter.OnClickListener() {

            @Override
            public void onClickInvoice(int position) {
                OrderSubmitNewActivity.this.position = position;
                Intent intent = new Intent(OrderSubmitNewActivity.this, InvoiceSubmitActivity.class);
                if (mAddress != null && !TextUtils.isEmpty(mAddress.getId())) {
                    intent.putExtra("phone", mAddress.getMobi());
                }
                startActivityForResult(intent, 102);

            }

            @Override
            public void onClickRemark(int position) {
                OrderSubmitNewActivity.this.position = position;
                // Request code 101 marks a remark edit; SetStringActivity returns result code 1
                // with the text under "data".
                startActivityForResult(new Intent(OrderSubmitNewActivity.this, SetStringActivity.class), 101);
            }
        });
        // Totals are computed once, at creation; e.g. prices 100 and 50 with discounts 10 and 0
        // give price 150 and priceDiscount 10.
        for (OrderSubmit orderSubmit : mAdapter.getDataSource()) {
            price += orderSubmit.price;
            priceDiscount += orderSubmit.priceDiscount;
        }

        // The discount row is hidden for a missing uid or a zero discount; otherwise the coin
        // balance is requested and handled by mHandler.
        if (TextUtils.isEmpty(Preferences.getPreferences().getUid())) {
            gone();
        } else {
            if (priceDiscount == 0) {
                gone();
            } else {
                mManager.getCurrency(mHandler);
            }
        }

        // The full price shows first because isDiscount starts false.
        tvMoneyBuy.setText(StringUtils.formatPrice(price));

        // Tapping the header opens the address list in selection mode.
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderSubmitNewActivity.this, AddressManageActivity.class);
                intent.putExtra("isSel", true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 1) {
            if (data == null) return;
            OrderSubmit item = mAdapter.getItem(position);
            item.info = data.getStringExtra("data");
            mAdapter.notifyDataSetChanged();
        }
        if (requestCode == 102 && resultCode == 1) {
            if (data == null) return;
            OrderSubmit item = mAdapter.getItem(position);
            item.mInvoice = (Invoice) data.getSerializableExtra("data");
            mAdapter.notifyDataSetChanged();
            // The stored invoice is replaced by the one just chosen for this item.
            Preferences.getPreferences().clearInvoice();
            Preferences.getPreferences().saveInvoice(item.mInvoice);
        }

    }

    /**
     * The right button opens InvoiceAuditActivity to fill in invoice details; the left button does
     * nothing.
     */
    private void showHintAddInvoice() {
        DialogUtils dialogUtils = new DialogUtils(this, R.string.hint_submit_invoice, "去填写");
        dialogUtils.setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent(OrderSubmitNewActivity.this, InvoiceAuditActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Confirming submits with isOnlinePay false, so a zero-price result reports SUBMIT_SUCCEED
     * instead of PAY_SUCCEED.
     */
    private void showHintDialog() {
        DialogUtils dialogUtils = new DialogUtils(this, R.string.hint_submit_order, R.string.place_order);
        dialogUtils.setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                showProgress();
                isOnlinePay = false;
                manager.submitOrderNew(mAdapter.getDataSource(),isDiscount?"1":"0",mAddress.getId(), submitHandler);

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            this.finish();
        } else if (id == R.id.button_buy) {
            // An address with an id is required before any submit path, including the dialog path,
            // which uses mAddress.getId().
            if (mAddress == null || TextUtils.isEmpty(mAddress.getId())) {
                ToastUtils.makeTextShort("暂未选择地址");
                return;
            }
            List<OrderSubmit> list = mAdapter.getDataSource();
            // A single item with pay_type false sends the flow to the invoice audit check; the
            // submit then waits for the confirm dialog.
            for (OrderSubmit submit : list) {
                if (!submit.pay_type) {
                    // an order not paid online needs the invoice audit to be checked first
                    showProgress();
                    new InvoiceAuditManager().getInvoiceAudit(invoiceHandler);
                    return;
                }
            }
            // Reached only when every item is paid online.
            isOnlinePay = true;
            showProgress();
            manager.submitOrderNew(mAdapter.getDataSource(),isDiscount?"1":"0",mAddress.getId(), submitHandler);
        } else if (id == R.id.button_is_currency) {
            // With a loaded currency, enabling shows price minus priceDiscount, e.g. 150 - 10 =
            // 140; disabling restores 150.
            isDiscount = !isDiscount;
            button_is_currency.setChecked(isDiscount);
            if (isDiscount) {
                if (currency != null) {
                    tvMoneyBuy.setText(StringUtils.formatPrice(price - priceDiscount));
                }
            } else {
                tvMoneyBuy.setText(StringUtils.formatPrice(price));
            }
        }
    }

    /**
     * Turns the discount off and hides its row.
     */
    private void gone() {
        isDiscount = false;
        rl_is_currency.setVisibility(View.GONE);
    }

    /**
     * Three cases: a balance at or above the discount shows the full discount; a zero balance
     * disables the button and sets the discount to 0; a smaller balance caps the discount, e.g.
     * coin "6" against 10 makes priceDiscount 6, so the total becomes 144. Float.parseFloat throws
     * on a non-numeric coin value.
     */
    private void setDiscountPrice() {
        if (currency == null) {
            gone();
        } else {
            if (Float.parseFloat(currency.coin) >= priceDiscount) {
                tv_discount_price.setText(getString(R.string.discount_price, StringUtils.regularizePrice(priceDiscount)));
            } else {
                if (Float.parseFloat(currency.coin) == 0) {
                    isDiscount = false;
                    tv_discount_price.setText(R.string.submit_hint);
                    button_is_currency.setChecked(isDiscount);
                    button_is_currency.setEnabled(false);
                    priceDiscount = 0;
                } else {
                    priceDiscount = TextFormat.toFloat(currency.coin, 0);
                    tv_discount_price.setText(getString(R.string.discount_price, currency.coin));
                }
            }
        }
    }

    private void initHandler() {
        // An empty response hides the discount row; otherwise the parsed currency decides the
        // discount through setDiscountPrice.
        mHandler = new MyResponseHandler<String>(this, null) {
            @Override
            public void onSuccess(String s) {
                if (TextUtils.isEmpty(s)) {
                    gone();
                    return;
                }
                currency = mManager.getCurrencyByJSON(s);
                setDiscountPrice();
            }
        };
        // A missing audit or an empty getBankod value prompts for invoice details; otherwise the
        // user confirms the order in the dialog.
        invoiceHandler = new MyResponseHandler<InvoiceAudit>(this, dialog) {
            @Override
            public void onSuccess(InvoiceAudit invoiceAudit) {
                if (invoiceAudit == null) {
                    showHintAddInvoice();
                } else {
                    if (TextUtils.isEmpty(invoiceAudit.getBankod())) {
                        showHintAddInvoice();
                    } else {
                        showHintDialog();
                    }
                }

            }
        };


        // Runs after the server has deleted the cart entries; result.price is compared as a
        // string, so only exactly "0" skips the pay screen.
        delHandler = new MyResponseHandler<String>(this, dialog) {
            @Override
            public void onSuccess(String s) {

                DbUtil.getInstance().delGoodsCartList();
                DbUtil.getInstance().deleteShopOrUpdate();
                EventBus.getDefault().post("0", "refreshOrderList");
                if ("0".equals(result.price)) {
                    Intent intent = new Intent(OrderSubmitNewActivity.this, OrderOkActivity.class);
                    intent.putExtra("code", isOnlinePay ? OrderOkActivity.PAY_SUCCEED : OrderOkActivity.SUBMIT_SUCCEED);
                    intent.putExtra("orderId", result.id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OrderSubmitNewActivity.this, OrderPayActivity.class);
                    intent.putExtra("orderId", result.id);
                    intent.putExtra("money", StringUtils.formatPrice(result.price));
                    startActivity(intent);
                }
                // Finishing prevents a return to an order that has already been submitted.
                finish();
            }

        };
        addressHandler = new MyResponseHandler<Address>(this, dialog) {
            @Override
            public void onSuccess(Address address) {
                mAddress = address;
                setAddressData(address);
            }
        };
        // Joins the cart ids of the local rows with commas, e.g. ids 3, 7 and 9 give "3,7,9", and
        // reports one purchase event per row before asking the server to delete them.
        submitHandler = new MyResponseHandler<SubmitResult>(this, dialog) {
            @Override
            public void onSuccess(SubmitResult submitResult) {
                result = submitResult;
                List<GoodsCart> list = DbUtil.getInstance().loadAllGoodsCartSidList();
                int size = list.size();
                StringBuilder gid = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    gid.append(list.get(i).getCart_id());
                    // The check leaves no trailing comma after the last id.
                    if (i != size - 1) {
                        gid.append(",");
                    }
                    GoodsCart cart=list.get(i);
                    JEventUtils.onPurchaseEvent(OrderSubmitNewActivity.this,String.valueOf(cart.getGid()),cart.getName(),Float.parseFloat(cart.getPrice()),false, cn.jiguang.analytics.android.api.Currency.CNY, "购物车",cart.getNums());
                }
                new CartManager().cartDeleteNew(gid.toString(), delHandler);
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The invoice saved while this screen was open is cleared when the screen closes.
        Preferences.getPreferences().clearInvoice();
    }
}
