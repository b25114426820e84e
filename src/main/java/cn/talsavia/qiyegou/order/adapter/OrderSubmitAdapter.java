/*
 * Builds one order-submission card per shop from the local database when constructed. For each
 * stored shop it loads the selected cart goods, sums the price, item count and discount, and adds
 * shipping when the goods total is below the shop's minimum. Shops with no selected goods are left
 * out. bindItemData draws each card: logo, remark, invoice summary, pay type, shipping text, a
 * highlighted subtotal, and a nested CartGoodsAdapter listing the goods. Choosing a pay type in
 * the dialog changes the OrderSubmit in place, while invoice and remark taps go to the
 * OnClickListener with the card position.
 */
package cn.talsavia.qiyegou.order.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.database.DbUtil;
import cn.talsavia.qiyegou.cart.adapter.CartGoodsAdapter;
import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.db.ShopBean;
import cn.talsavia.qiyegou.invoice.model.Invoice;
import cn.talsavia.qiyegou.order.model.OrderSubmit;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;
import com.qmuiteam.qmui.util.QMUILangHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class OrderSubmitAdapter extends BaseRecyclerAdapter<OrderSubmit, OrderSubmitAdapter.ViewHolder> {

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Gets invoice and remark taps; it is called without a null check, so it must be set before
     * those areas are tapped.
     */
    private OnClickListener listener;

    public OrderSubmitAdapter(Context pContext) {
        super(pContext);
        // The card list is built here from the database; this constructor is the only place shown
        // that fills mDatas.
        List<ShopBean> shopList = DbUtil.getInstance().loadAllShop();
        for (ShopBean b : shopList) {
            OrderSubmit orderSubmit = new OrderSubmit();
            orderSubmit.send_price = b.getSend_price();
            orderSubmit.start_price = b.getStart_price();
            orderSubmit.shopName = b.getName();
            orderSubmit.sid = b.getSid();
            orderSubmit.list = DbUtil.getInstance().loadShopSelectedGoodsCartList(orderSubmit.sid);
            orderSubmit.logo = b.getLogo();
            // Defaults: online payment, free shipping, empty remark and a blank invoice, which
            // bindItemData then displays.
            orderSubmit.pay_type = true;
            orderSubmit.is_free = true;
            orderSubmit.info = "";
            orderSubmit.mInvoice = new Invoice();

            float price = 0;
            int num = 0;
            float priceDiscount = 0;
            for (GoodsCart g : orderSubmit.list) {
                // Each line adds unit price times quantity, e.g. price "2.5" with 4 items adds
                // 10.0 and counts 4.
                price += TextFormat.toFloat(g.getPrice(), 0) * g.getNums();
                num += g.getNums();

                // Only goods whose is_currency is "1" add to the discount, using currency_price,
                // e.g. "2" with 3 items adds 6; priceDiscount is stored separately and never taken
                // off price.
                if (g.getIs_currency().equals("1")) {
                    priceDiscount += TextFormat.toFloat(g.getCurrency_price(), 0) * g.getNums();
                }
            }
            orderSubmit.priceDiscount = priceDiscount;
            orderSubmit.num = num;

            // Below the shop's minimum order price, shipping is charged
            if (Float.parseFloat(QMUILangHelper.regularizePrice(price)) < Float.parseFloat(orderSubmit.start_price)) {
                // Example: goods total 40 with start_price "50" and send_price "8" sets is_free
                // false and makes price 48.
                orderSubmit.is_free = false;
                price += Float.parseFloat(orderSubmit.send_price);
            }
            // The stored price already includes any shipping, so the subtotal shown in
            // bindItemData is the total with shipping.
            orderSubmit.price = price;

            // Shops without selected goods are dropped, so adapter positions count only shops that
            // have something to order.
            if (orderSubmit.list.size() != 0) {
                mDatas.add(orderSubmit);
            }
        }
    }

    @Override
    protected void bindItemData(ViewHolder holder, final OrderSubmit mData, final int position) {
        GlideUtils.loadImageView2(mContext, mData.logo, holder.mIvShopLogo);
        holder.mTvInfo.setText(mContext.getString(R.string.order_note, mData.info));
        // An invoice is summarised as "content (type)-head" only when its head is non-empty.
        if (mData.mInvoice != null && !TextUtils.isEmpty(mData.mInvoice.getInvhead())) {
            holder.mTvInvoice.setText(mData.mInvoice.getInvcontent() + " (" + mData.mInvoice.getInvtype() + ")-" + mData.mInvoice.getInvhead());
        } else {
            // Chinese text meaning that there is no invoice information.
            holder.mTvInvoice.setText("无发票信息");
        }

        holder.mTvShopName.setText(mData.shopName);

        if (mData.pay_type) {
            holder.mTvPayType.setText("在线支付");
        } else {
            holder.mTvPayType.setText("公司转账");
        }


        // is_free was decided in the constructor; when it is false, the send_price fee is shown
        // instead of the free-shipping label.
        if (mData.is_free) {
            holder.mTvExpress.setText("快递 包邮");
        } else {
            holder.mTvExpress.setText("快递 " + StringUtils.formatPrice(mData.send_price));
        }

        String message = "共计" + mData.num + "件商品  小计：" + StringUtils.formatPrice(mData.price);
        // The spans start just after the full-width colon, so only the formatted price after "小计："
        // becomes purple and 16dp; the item count keeps the default style.
        int startIndex = message.indexOf("：") + 1;
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#AA61F2")),
                startIndex, message.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(16, true), startIndex, message.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.mTvPrice.setText(builder);


        holder.mLayoutInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time to the host.
                listener.onClickInvoice(position);
            }
        });

        holder.mLayoutPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] items = new String[]{"在线支付", "公司转账"};
                // The dialog preselects index 0 when pay_type is true (online payment) and 1
                // otherwise (company transfer).
                final QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(mContext)
                        .setCheckedIndex(mData.pay_type ? 0 : 1)
                        .addItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Index 0 sets pay_type true and index 1 sets it false; the label
                                // is updated directly, without rebinding the card.
                                mData.pay_type = which == 0;
                                holder.mTvPayType.setText(items[which]);
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });

        holder.mTvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickRemark(position);
            }
        });

        // A new inner adapter is built on every bind and filled with this shop's selected goods,
        // shown in a vertical list.
        CartGoodsAdapter mAdapter = new CartGoodsAdapter(mContext);
        mAdapter.insertData(mData.list);

        holder.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.rv.setHasFixedSize(true);
        holder.rv.setAdapter(mAdapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_submit, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        QMUIRadiusImageView mIvShopLogo;
        LinearLayout mLayoutInvoice;
        LinearLayout mLayoutPayType;

        TextView mTvShopName;
        TextView mTvPayType;
        TextView mTvInvoice;
        TextView mTvInfo;
        TextView mTvExpress;
        TextView mTvPrice;
        RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvShopLogo = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_shop_logo);
            mTvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            rv = (RecyclerView) itemView.findViewById(R.id.rv_cart_list);
            mLayoutPayType = (LinearLayout) itemView.findViewById(R.id.ll_pay_type);
            mTvPayType = (TextView) itemView.findViewById(R.id.tv_pay_type);
            mTvExpress = (TextView) itemView.findViewById(R.id.tv_express);
            mLayoutInvoice = (LinearLayout) itemView.findViewById(R.id.ll_invoice);
            mTvInvoice = (TextView) itemView.findViewById(R.id.tv_invoice);
            mTvInfo = (TextView) itemView.findViewById(R.id.im_remark);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }

    /**
     * Both callbacks receive the position of the shop card that was tapped.
     */
    public interface OnClickListener {
        void onClickInvoice(int pPosition);

        void onClickRemark(int position);
    }
}
