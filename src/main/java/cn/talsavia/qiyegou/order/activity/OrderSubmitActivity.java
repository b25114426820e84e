/*
 * Builds the order confirmation screen for one cached goods item. It reads the supplier from the
 * launching intent and the item from the disk cache, then shows them in a list with a header view
 * above and a footer of price rows below. Goods total, delivery fee and coin discount are
 * recomputed as quantity, delivery type and the discount switch change. Three async requests drive
 * it: the default address, the user's coin balance and the order submit, each answered by a
 * handler built in initHandler. An online order is submitted on confirm, while any other first
 * needs an invoice audit check and a confirmation dialog; success posts a list refresh, logs a
 * purchase and opens the success or payment page.
 */
package cn.talsavia.qiyegou.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.address.manage.AddressManage;
import cn.talsavia.qiyegou.address.model.Address;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.jpush.JEventUtils;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.base.model.SupplierInfo;
import cn.talsavia.qiyegou.currency.manager.CurrencyManager;
import cn.talsavia.qiyegou.currency.model.Currency;
import cn.talsavia.qiyegou.goods.view.ShopButton;
import cn.talsavia.qiyegou.invoice.activity.InvoiceAuditActivity;
import cn.talsavia.qiyegou.invoice.activity.InvoiceSubmitActivity;
import cn.talsavia.qiyegou.invoice.manager.InvoiceAuditManager;
import cn.talsavia.qiyegou.invoice.model.Invoice;
import cn.talsavia.qiyegou.invoice.model.InvoiceAudit;
import cn.talsavia.qiyegou.order.adapter.OrderGoodsAdapter;
import cn.talsavia.qiyegou.order.manager.OrderPurchaseManager;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.order.model.SubmitResult;
import cn.talsavia.qiyegou.order.view.HeadViewOrderSubmit;
import cn.talsavia.qiyegou.order.view.ShowSelectGoodsView;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.disklrucache.DiskCacheManager;

import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;
import com.welravia.shopping.recyclerviewhelper.RecyclerViewUtils;
import com.welravia.shopping.recyclerviewhelper.WrapContentLinearLayoutManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 提交订单
 */
public class OrderSubmitActivity extends BasePurchaseActivity implements View.OnClickListener {

    RecyclerView recyclerView;
    ShowSelectGoodsView showSelectGoodsView;
    HeadViewOrderSubmit headViewOrderSubmit;
    View footView;
    TextView order_goods_price, order_send_price, tv_discount_price;
    TextView order_discount_price, hint_discount_price;
    RadioButton button_is_currency;
    RelativeLayout rl_is_currency;
    OrderGoodsAdapter adapter;
    SupplierInfo supplierInfo;
    ItemGoods mGoods;
    OrderPurchaseManager manager;

    /**
     * Set in onConfirm or the offline dialog just before submitting; toOkSubmitPage reads it to
     * choose the result code.
     */
    private boolean isOnlinePay = true;//是否是选择在线支付的
    /**
     * Sent with the order as "1" or "0"; gone() and a zero coin balance force it false, and the
     * currency button flips it.
     */
    private boolean isDiscount = true;//是否进行抵扣
    /**
     * Starts empty and is replaced by the invoice returned from request 102; submitOrder receives
     * it either way.
     */
    private Invoice invoice = new Invoice();
    /**
     * Mirrors the header's delivery type through onSendTypeChange; only setSendPrice reads it,
     * where 2 waives the fee below the start price.
     */
    private int sendYype = 1;//配送方式
    /**
     * Filled from the remark screen (request 101) and empty until then.
     */
    String remark = "";


    private Preferences preferences;

    private CurrencyManager mManager;
    private MyResponseHandler mHandler;
    /**
     * Null until the balance request succeeds with non-empty data; setDiscountPrice treats null as
     * no discount.
     */
    private Currency currency;
    private MyResponseHandler invoiceHandler;
    private MyResponseHandler submitHandler;

    private MyResponseHandler addressHandler;
    private AddressManage mAddressManage;
    /**
     * Set by the default address response or an "address" event; onConfirm refuses to submit while
     * it is null or has an empty id.
     */
    Address mAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submit);
        EventBus.getDefault().register(this);
        mManager = new CurrencyManager();
        mAddressManage = new AddressManage();
        preferences = Preferences.getPreferences();
        preferences.clearInvoice();
        init();
        initHandler();
        initView();
        setListner();
        initData();
        showProgress();

        mAddressManage.getDefaultAddress(addressHandler);
    }

    @Subscriber(tag = "address")
    public void setAddress(Address address) {
        mAddress = address;
        headViewOrderSubmit.setDataToView(address);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Preferences.getPreferences().clearInvoice();//退出消除发票记录
    }

    /**
     * Shows the goods total and delivery fee and checks the discount radio by default. The balance
     * is requested only when a user id exists and the goods view reports a nonzero discount;
     * otherwise gone() turns discount off. The discount rows get their amounts later, when
     * mHandler calls setDiscountPrice.
     */
    private void initData() {
        if (supplierInfo != null) {
            showSelectGoodsView.setSupplierInfo(supplierInfo, mGoods);
            headViewOrderSubmit.setSupplierInfo(supplierInfo);
        }
        order_goods_price.setText(StringUtils.formatPrice(showSelectGoodsView.getAllGoodsPrice()));//商品总价
        button_is_currency.setChecked(true); //设置默认抵扣
        //配送费
        setSendPrice();
        if (TextUtils.isEmpty(preferences.getUid())) {
            gone();
        } else {
            if (showSelectGoodsView.getDiscountPrice() == 0) {
                gone();
            } else {
                if (!TextUtils.isEmpty(Preferences.getPreferences().getUid())) {
                    mManager.getCurrency(mHandler);
                } else {
                    gone();
                }
            }
        }

    }

    /**
     * 改变各种价格信息
     */
    private void refreshPrices() {
        //商品总价
        order_goods_price.setText(StringUtils.formatPrice(showSelectGoodsView.getAllGoodsPrice()));
        //配送费
        setSendPrice();
        //抵扣
        setDiscountPrice();

    }

    /**
     * Supplier comes from the "supplier" extra and the item from the disk cache under "goods";
     * either can be null, and later code guards both.
     */
    private void init() {
        ((TextView) get(R.id.title_name)).setText(R.string.confirm_the_order);
        headViewOrderSubmit = new HeadViewOrderSubmit(this);
        footView = View.inflate(this, R.layout.foot_submit_order, null);
        supplierInfo = getIntent().getParcelableExtra("supplier");
        mGoods = (ItemGoods) new DiskCacheManager(this).getSerializable("goods");
        manager = new OrderPurchaseManager();

        // Placeholder label until the invoice screen returns a result.
        headViewOrderSubmit.setInvoice("无发票信息");//默认

    }

    /**
     * The price rows live in the footer layout, so they are found on footView rather than the
     * activity; wrapping the goods adapter puts the header above the item rows and the footer
     * below.
     */
    private void initView() {
        showSelectGoodsView = (ShowSelectGoodsView) get(R.id.showSelectGoodsView);
        recyclerView = (RecyclerView) get(R.id.recyclerView);

        order_goods_price = (TextView) footView.findViewById(R.id.order_goods_price);
        order_send_price = (TextView) footView.findViewById(R.id.order_send_price);
        order_discount_price = (TextView) footView.findViewById(R.id.order_discount_price);
        hint_discount_price = (TextView) footView.findViewById(R.id.hint_discount_price);
        button_is_currency = (RadioButton) footView.findViewById(R.id.button_is_currency);
        tv_discount_price = (TextView) footView.findViewById(R.id.tv_discount_price);
        rl_is_currency = (RelativeLayout) footView.findViewById(R.id.rl_is_currency);


        RecyclerViewUtils.configRecycleView(recyclerView, new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OrderGoodsAdapter(this);
        if (mGoods != null) {
            adapter.insertData(mGoods);
        }

        HeaderAndFooterRecyclerViewAdapter mAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        mAdapter.addHeaderView(headViewOrderSubmit);

        mAdapter.addFooterView(footView);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Switches discount off in both the flag and the goods view so the shown totals and the
     * submitted flag agree, then hides the currency switch row and both discount rows.
     */
    private void gone() {
        isDiscount = false;
        showSelectGoodsView.setIsDiscount(isDiscount);
        rl_is_currency.setVisibility(View.GONE);
        order_discount_price.setVisibility(View.GONE);
        hint_discount_price.setVisibility(View.GONE);
    }

    private void setListner() {
        get(R.id.title_back).setOnClickListener(this);
        showSelectGoodsView.setOnViewOnClickListner(new ShowSelectGoodsView.OnViewOnClickListner() {
            @Override
            public void onConfirm() {

                // Without an address id only a toast is shown and nothing is sent.
                if (mAddress == null || TextUtils.isEmpty(mAddress.getId())) {
                    ToastUtils.makeTextShort("暂未选择地址");
                    return;
                }

                if (headViewOrderSubmit.getIsOnline()) { //是否在线支付
                    isOnlinePay = true;//是否是选择在线支付的
                    showProgress();
                    // Online payment submits at once with the header's delivery type, the remark,
                    // the invoice and the discount flag.
                    manager.submitOrder(headViewOrderSubmit.getSendType(), true, remark, mGoods, submitHandler, invoice, isDiscount ? "1" : "0", mAddress.getId());
                } else {
                    //非在线支付弹出提示
                    showProgress();
                    // Non-online payment first fetches the invoice audit record; invoiceHandler
                    // then picks the fill-in prompt or the confirmation dialog.
                    new InvoiceAuditManager().getInvoiceAudit(invoiceHandler);
                }
            }
        });
        headViewOrderSubmit.setOnSendTypeChangeListener(new HeadViewOrderSubmit.OnSendTypeChangeListener() {
            @Override
            public void onSendTypeChange(int type) {
                // The field is updated before setSendPrice runs, since that method reads it.
                sendYype = type;
                showSelectGoodsView.setSendType(type);
                setSendPrice();
            }

            @Override
            public void onClickRemark() {
                //去备注
                startActivityForResult(new Intent(OrderSubmitActivity.this, SetStringActivity.class), 101);
            }

            @Override
            public void onClickInvoice() {
                //去发票
                Intent intent = new Intent(OrderSubmitActivity.this, InvoiceSubmitActivity.class);
                // The phone is passed only when an address with an id has been chosen.
                if (!(mAddress == null || TextUtils.isEmpty(mAddress.getId()))) {
                    intent.putExtra("phone", mAddress.getMobi());
                }
                startActivityForResult(intent, 102);
            }
        });
        button_is_currency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggled by hand because clicking a checked RadioButton leaves it checked;
                // setChecked then shows the new flag so the switch can be turned off.
                isDiscount = !isDiscount;
                button_is_currency.setChecked(isDiscount);
                showSelectGoodsView.setIsDiscount(isDiscount);
                if (!isDiscount) {
                    order_discount_price.setVisibility(View.GONE);
                    hint_discount_price.setVisibility(View.GONE);
                } else {
                    order_discount_price.setVisibility(View.VISIBLE);
                    hint_discount_price.setVisibility(View.VISIBLE);
                }
            }
        });

        // Wired only when the cached item exists; the button is seeded with the item's stock and
        // current quantity.
        if (mGoods != null) {
            ((ShopButton) footView.findViewById(R.id.shopButton)).setSku(mGoods.sku_num);
            ((ShopButton) footView.findViewById(R.id.shopButton)).setCount(mGoods.nums, true);
            ((ShopButton) footView.findViewById(R.id.shopButton)).setOnSkuStateListener(new ShopButton.OnSkuStateListener() {
                @Override
                public void normal(int count) {
                    // The cached item itself is updated, so the list row, the goods view totals
                    // and a later submit all use the new count.
                    mGoods.nums = count;
                    showSelectGoodsView.setOnceGoods(mGoods);
                    adapter.notifyDataSetChanged();
                    refreshPrices();
                }

                @Override
                public void inadequate() {
                    ToastUtils.makeTextShort("库存不足！");
                }

                @Override
                public void soldOut() {
                    ToastUtils.makeTextShort("已售罄！");
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back://返回
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is accepted, so Activity.RESULT_OK (-1) from either screen is
        // ignored.
        if (requestCode == 101 && resultCode == 1) {
            if (data != null) {
                remark = data.getStringExtra("data");
                headViewOrderSubmit.setRemark(remark);
            }
        }
        if (requestCode == 102 && resultCode == 1) {
            if (data != null) {
                invoice = (Invoice) data.getSerializableExtra("data");
                // Label is content (type)-head, e.g. content "A", type "B", head "C" gives "A
                // (B)-C"; the invoice is also saved to preferences, which onCreate and onDestroy
                // clear.
                headViewOrderSubmit.setInvoice(invoice.getInvcontent() + " (" + invoice.getInvtype() + ")-" + invoice.getInvhead());
                preferences.saveInvoice(invoice);
            }
        }
    }

    /**
     * Final confirmation for non-online payment: the left button does nothing, and the right one
     * records non-online payment and submits with the online flag false.
     */
    private void showHintDialog() {
        //弹出提示
        new DialogUtils(this, R.string.hint_submit_order, R.string.place_order).setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                isOnlinePay = false;//是否是选择在线支付的
                showProgress();
                manager.submitOrder(headViewOrderSubmit.getSendType(), false, remark, mGoods, submitHandler, invoice, isDiscount ? "1" : "0", mAddress.getId());
            }
        });

    }

    /**
     * Free orders land here; the code tells the success page whether the order was placed as an
     * online payment.
     */
    private void toOkSubmitPage(String orderId) {
        Intent intent = new Intent(this, OrderOkActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("code", isOnlinePay ? OrderOkActivity.PAY_SUCCEED : OrderOkActivity.SUBMIT_SUCCEED);
        startActivity(intent);
    }

    /**
     * Paid orders open the payment page with the goods view's overall price as the amount.
     */
    private void toOrderPage(String orderId) {
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("money", showSelectGoodsView.getAllPrice());
        startActivity(intent);
    }

    /**
     * Does nothing without supplier info. With a start price of 50: goods 30 and type 1 show the
     * supplier's send_price, goods 30 and type 2 show 0, goods 60 show 0 for any type. start_price
     * is parsed on every call, so a non-numeric value throws NumberFormatException.
     */
    private void setSendPrice() {
        if (supplierInfo != null) {
            float price = showSelectGoodsView.getAllGoodsPrice();//商品总价
            //起送金额
            float start_price = Float.parseFloat(supplierInfo.start_price);
            if (price < start_price) {
                if (sendYype == 2) {
                    order_send_price.setText(getString(R.string.money, "0"));
                } else {
                    order_send_price.setText(StringUtils.formatPrice(supplierInfo.send_price));
                }
            } else {
                order_send_price.setText(getString(R.string.money, "0"));
            }
        }
    }

    /**
     * Fits the discount to the coin balance: a full discount when coins cover it, none with the
     * switch disabled at zero coins, and otherwise a discount capped at the balance.
     */
    private void setDiscountPrice() {
        if (currency == null) gone();
        else {
            // Resetting to 0 before reading getDiscountPrice undoes any balance cap a previous
            // call set at the partial-balance step.
            showSelectGoodsView.setDiscountPrice(0);
            if (Float.parseFloat(currency.coin) >= showSelectGoodsView.getDiscountPrice()) {
                tv_discount_price.setText(getString(R.string.discount_price, StringUtils.regularizePrice(showSelectGoodsView.getDiscountPrice())));
                order_discount_price.setText("-" + StringUtils.formatPrice(showSelectGoodsView.getDiscountPrice()));
            } else {
                // A zero balance disables the switch for the rest of this screen, since nothing
                // here enables it again.
                if (Float.parseFloat(currency.coin) == 0){
                    isDiscount = false;
                    tv_discount_price.setText(R.string.submit_hint);
                    button_is_currency.setChecked(isDiscount);
                    showSelectGoodsView.setIsDiscount(isDiscount);
                    button_is_currency.setEnabled(false);
                    order_discount_price.setVisibility(View.GONE);
                    hint_discount_price.setVisibility(View.GONE);

                }else {
                    // Partial balance: with coin "30" and a discount of 50, the view's discount
                    // becomes 30 and the row shows minus the formatted 30.
                    showSelectGoodsView.setDiscountPrice(Float.parseFloat(currency.coin));
                    tv_discount_price.setText(getString(R.string.discount_price, currency.coin));
                    order_discount_price.setText("-" + StringUtils.formatPrice(currency.coin));
                }
            }
        }
    }

    //提示去填写发票
    private void showHintAddInvoice() {
        //弹出提示
        new DialogUtils(this, R.string.hint_submit_invoice, "去填写").setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // Only opens the invoice audit screen; no order is submitted, so the user must
                // confirm again afterwards.
                Intent intent = new Intent(OrderSubmitActivity.this, InvoiceAuditActivity.class);
                startActivity(intent);
            }

        });
    }

    /**
     * Builds the four response handlers; mHandler gets no dialog, while the other three get the
     * inherited dialog.
     */
    private void initHandler() {
        mHandler = new MyResponseHandler<String>(this, null) {
            @Override
            public void onSuccess(String data) {
                // An empty balance response hides the discount, as when no user is logged in.
                if (TextUtils.isEmpty(data)) {
                    gone();
                } else {
                    currency = mManager.getCurrencyByJSON(data);
                    setDiscountPrice();
                }
            }
        };

        invoiceHandler = new MyResponseHandler<InvoiceAudit>(this, dialog) {
            @Override
            public void onSuccess(InvoiceAudit invoiceAudit) {
                // A missing record or one whose getBankod value is empty leads to the fill-in
                // prompt; only a record with it set reaches the confirmation dialog.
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
        addressHandler = new MyResponseHandler<Address>(this, dialog) {
            @Override
            public void onSuccess(Address address) {
                mAddress = address;
                headViewOrderSubmit.setDataToView(address);
            }
        };

        submitHandler = new MyResponseHandler<SubmitResult>(this, dialog) {
            @Override
            public void onSuccess(SubmitResult result) {
                //刷新状态的
                EventBus.getDefault().post("0", "refreshOrderList");
                //统计
                if (mGoods != null) {
                    // Logs the purchase in CNY with the cached item's price parsed as a float and
                    // its current quantity; a non-numeric price throws.
                    JEventUtils.onPurchaseEvent(OrderSubmitActivity.this, String.valueOf(mGoods.gid),
                            mGoods.name, Float.parseFloat(mGoods.price), false, cn.jiguang.analytics.android.api.Currency.CNY, "立即购买", mGoods.nums);
                }

                // Only the exact strings "0" and "0.00" count as free, so "0.0" goes to the
                // payment page.
                if ("0".equals(result.price) || "0.00".equals(result.price)) {
                    //免费的直接到提交成功页面
                    toOkSubmitPage(result.id);
                } else {
                    //非免费的到支付页面
                    toOrderPage(result.id);
                }
                // The form closes once either page has started, so Back does not return to an
                // already submitted order.
                OrderSubmitActivity.this.finish();
            }
        };
    }
}
