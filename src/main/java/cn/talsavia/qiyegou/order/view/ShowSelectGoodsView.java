/*
 * Bottom bar of a purchase screen. It shows the amount to pay for one goods item and a buy button
 * that reports onConfirm. Each setter stores its input and calls setTexttoView to recompute the
 * total. setSupplierInfo must come first, because setTexttoView reads supplierInfo and mGoods
 * without null checks. getAllPrice returns the shown text.
 */
package cn.talsavia.qiyegou.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.base.model.SupplierInfo;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.utils.StringUtils;

import com.qmuiteam.qmui.util.QMUILangHelper;

public class ShowSelectGoodsView extends LinearLayout implements View.OnClickListener {
    View view;
    Button button_buy;
    TextView money_buy;

    public ShowSelectGoodsView(Context context) {
        super(context);
        init(context);
    }

    public ShowSelectGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShowSelectGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 供应商信息
     */
    SupplierInfo supplierInfo;
    /**
     * 配送方式
     */
    int sendType = 1;

    private void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.view_show_select_goods, this);
        button_buy = (Button) view.findViewById(R.id.button_buy);
        money_buy = (TextView) view.findViewById(R.id.money_buy);
        button_buy.setOnClickListener(this);

    }

    ItemGoods mGoods;

    public void setSupplierInfo(SupplierInfo supplierInfo, ItemGoods goods) {
        this.supplierInfo = supplierInfo;
        this.mGoods = goods;
        button_buy.setText(R.string.go_to_pay);
        setTexttoView();
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
        setTexttoView();
    }

    public void setOnceGoods(ItemGoods goods) {
        this.mGoods = goods;

        setTexttoView();
    }

    /**
     * Total = price × nums, plus send_price when below start_price and sendType is not 2, minus
     * the discount while isDiscount is true. Example: price "10", nums 3 gives 30; with
     * start_price "50", sendType 1 and send_price "8" the total is 38; a discount of 6 leaves 32.
     */
    private void setTexttoView() {

        float price = getAllGoodsPrice();

        String send_price = "0";
        // The subtotal is first passed through regularizePrice, and start_price is parsed from its
        // string.
        boolean isStartPrice = Float.parseFloat(QMUILangHelper.
                regularizePrice(price)) >= Float.parseFloat(supplierInfo.start_price);

        if (isStartPrice) {

            send_price = "0";

        } else {
            // Self-delivery, sendType 2, pays no delivery fee even below the threshold.
            if (sendType == 2) {
                //自己配送，无配送费
                send_price = "0";
            } else {
                send_price = supplierInfo.send_price;

            }

        }

        price += Float.parseFloat(send_price);

        if(isDiscount){
            price-=getDiscountPrice();

        }


        money_buy.setText(StringUtils.formatPrice(price));

    }

    public float getAllGoodsPrice() {
        return Float.parseFloat(mGoods.price) * mGoods.nums;
    }


    /**
     * Defaults to true, so the discount is taken off until setIsDiscount(false).
     */
    private boolean isDiscount = true;

    public void setIsDiscount(boolean discount) {
        this.isDiscount = discount;
        setTexttoView();
    }

    /**
     * With no uid stored the discount is 0. If discountPrice is 0 it is derived from the goods
     * when is_currency equals "1": for example, currency_price "2" with nums 3 gives 6. Otherwise
     * the value from setDiscountPrice is returned.
     */
    public float getDiscountPrice() {

        if (!TextUtils.isEmpty(Preferences.getPreferences().getUid())) {
            if (discountPrice == 0) {
                float price = 0;

                if (mGoods != null) {

                    if (mGoods.is_currency.equals("1")) {
                        price += Float.parseFloat(mGoods.currency_price) * mGoods.nums;

                    }
                }
                return price;

            } else {
                return discountPrice;
            }
        } else {
            return 0;
        }

    }


    /**
     * 0 means no discount was set, which lets getDiscountPrice derive one.
     */
    float discountPrice;

    public void setDiscountPrice(float discountPrice) {
        this.discountPrice = discountPrice;
        setTexttoView();
    }

    public String getAllPrice() {
        // Returns the formatted display text, not a parsed number.
        return money_buy.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Only button_buy is registered with this listener.
        switch (v.getId()) {
            case R.id.button_buy:
                if (onClickListner != null) {
                    onClickListner.onConfirm();
                }
                break;
        }
    }

    private OnViewOnClickListner onClickListner;

    public void setOnViewOnClickListner(OnViewOnClickListner l) {
        onClickListner = l;
    }

    public interface OnViewOnClickListner {
        public void onConfirm();
    }


}
