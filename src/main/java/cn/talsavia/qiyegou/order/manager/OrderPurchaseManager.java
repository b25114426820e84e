/*
 * Builds form parameters for purchase-order requests and posts them asynchronously through the
 * inherited mMyOkhttp client. The requests cover order detail, status change, delete, payment,
 * submission, the order list and supplier info. Every method reuses the inherited params map: it
 * clears it, adds the current session from Preferences, adds its own fields and enqueues a POST,
 * so the result reaches the caller only through the given MyResponseHandler. Submission flattens
 * nested data into bracketed keys such as supplier[0][id] and sup_goods[0][nums]. The two submit
 * methods skip the request entirely on null goods or an empty list, and then the handler is never
 * called.
 */
package cn.talsavia.qiyegou.order.manager;

import cn.talsavia.qiyegou.base.database.DbUtil;
import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.invoice.model.Invoice;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.order.model.OrderSubmit;

import java.util.List;
import java.util.Locale;

public class OrderPurchaseManager extends BaseManager {

    /**
     * 通过网络获取采购订单详情
     *
     * @param id              订单ID
     * @param responseHandler 回调
     */
    public void getOrderInfoByNet(String id, MyResponseHandler responseHandler) {
        // Clearing first stops keys from an earlier request, such as sup_goods entries, from being
        // sent along with this one.
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("id", id);
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_ORDER_INFO)
                .params(params)
                .enqueue(responseHandler);
    }

    /**
     * 修改订单状态
     *
     * @param id              orderId订单id
     * @param step            目标状态
     * @param reason          原因
     * @param responseHandler 回调
     */
    public void changeOrder(int id, int step, String reason, MyResponseHandler responseHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        // The int id and step go over the form as decimal strings; step is the target state the
        // order is moved to.
        params.put("id", String.valueOf(id));
        params.put("step", String.valueOf(step));
        params.put("reason", reason);
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_ORDER_CHANGE)
                .params(params)
                .enqueue(responseHandler);
    }

    /**
     * 删除订单
     *
     * @param id              orderId订单id
     * @param responseHandler 回调
     */
    public void deleteOrder(int id, MyResponseHandler responseHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("id", String.valueOf(id));
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_ORDER_DELETE)
                .params(params)
                .enqueue(responseHandler);
    }

    /**
     * 支付订单
     *
     * @param id              订单编号
     * @param payType         支付类型 货到付款 6
     * @param responseHandler 回调
     */
    public void payOrder(String id, int payType, MyResponseHandler responseHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("id", id);
        // Example: payType 6 is sent as pay_type "6", the value the javadoc gives for cash on
        // delivery.
        params.put("pay_type", String.valueOf(payType));
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_ORDER_PAY)
                .params(params)
                .enqueue(responseHandler);
    }

    /**
     * 提交订单
     *
     * @param info            备注
     * @param goods           商品
     * @param responseHandler 回调
     * @param is_currency     is_currency参数
     * @param addressId       收货地址ID
     */
    public void submitOrder(int send_type,boolean paytype,String info, ItemGoods goods, MyResponseHandler responseHandler, Invoice invoice, String is_currency, String addressId) {

        // A null goods sends nothing and leaves the handler uncalled; invoice is dereferenced
        // below, so it must be non-null whenever goods is.
        if (goods != null) {
            params.clear();
            params.put("session", Preferences.getPreferences().getSession());
            params.put("send_type", String.valueOf(send_type));
            params.put("address_id", addressId);
            params.put("info", info);
            params.put("is_currency", is_currency);
            params.put("invtype", invoice.getInvtype());
            params.put("invhead", invoice.getInvhead());
            params.put("invcontent", invoice.getInvcontent());
            params.put("receviemobi", invoice.getReceviemobi());
            params.put("recevieaddress", invoice.getRecevieaddress());
            params.put("receviemail", invoice.getReceviemail());
            params.put("receviename", invoice.getReceviename());
            // pay_type is added only when paytype is false, as "6"; when it is true the key is
            // absent from the request.
            if(paytype==false){
                params.put("pay_type", "6");
            }

            // The single item is always placed at index 0, so the keys read sup_goods[0][id],
            // sup_goods[0][nums], sup_goods[0][key] and sup_goods[0][key_name].
            String id = String.format(Locale.CHINESE, "sup_goods[%d][id]", 0);
            String nums = String.format(Locale.CHINESE, "sup_goods[%d][nums]", 0);
            String key = String.format(Locale.CHINESE, "sup_goods[%d][key]", 0);
            String key_name = String.format(Locale.CHINESE, "sup_goods[%d][key_name]", 0);
            // Example: id 25 and nums 3 are sent as "25" and "3"; key and key_name carry the
            // chosen SKU strings as given.
            params.put(id, String.valueOf(goods.id));
            params.put(nums, String.valueOf(goods.nums));
            params.put(key, goods.sku_key);
            params.put(key_name, goods.sku_keyname);
            mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_ORDER_SUBMIT)
                    .params(params)
                    .enqueue(responseHandler);
        }
    }

    /**
     * 提交订单
     *
     * @param list            所有订单
     * @param is_currency     is_currency参数
     * @param addressId       收货地址ID
     * @param responseHandler 回调
     */
    public void submitOrderNew(List<OrderSubmit> list, String is_currency, String addressId, MyResponseHandler responseHandler) {
        // An empty list sends nothing and the handler is never called; list itself must be
        // non-null.
        if (!list.isEmpty()) {
            params.clear();
            params.put("session", Preferences.getPreferences().getSession());
            params.put("is_currency", is_currency);
            params.put("address_id", addressId);
            // Each OrderSubmit becomes one supplier entry at its list index, so the second item
            // gives supplier[1][id], supplier[1][info] and so on; mInvoice of every item must be
            // non-null.
            for (int i = 0; i < list.size(); i++) {
                OrderSubmit goodsItem = list.get(i);

                int sid = goodsItem.sid;
                String supId = String.format(Locale.CHINESE, "supplier[%d][id]", i);
                params.put(supId, String.valueOf(sid));
                String sendType = String.format(Locale.CHINESE, "supplier[%d][send_type]", i);
                // send_type is always "1" for every supplier in this path, unlike submitOrder,
                // which takes it as a parameter.
                params.put(sendType, "1");
                String paytype = String.format(Locale.CHINESE, "supplier[%d][pay_type]", i);

                // As in submitOrder, supplier[i][pay_type] is set to "6" only when pay_type is
                // false and is otherwise left out.
                if(!goodsItem.pay_type){
                    params.put(paytype, "6");
                }
                String infoName = String.format(Locale.CHINESE, "supplier[%d][info]", i);
                params.put(infoName, goodsItem.info);
                String invtype=String.format(Locale.CHINESE, "supplier[%d][invtype]", i);
                params.put(invtype, goodsItem.mInvoice.getInvtype());
                String invhead=String.format(Locale.CHINESE, "supplier[%d][invhead]", i);
                params.put(invhead, goodsItem.mInvoice.getInvhead());
                String invcontent=String.format(Locale.CHINESE, "supplier[%d][invcontent]", i);
                params.put(invcontent, goodsItem.mInvoice.getInvcontent());
                String receviemobi=String.format(Locale.CHINESE, "supplier[%d][receviemobi]", i);
                params.put(receviemobi, goodsItem.mInvoice.getReceviemobi());
                String recevieaddress=String.format(Locale.CHINESE, "supplier[%d][recevieaddress]", i);
                params.put(recevieaddress, goodsItem.mInvoice.getRecevieaddress());
                String receviemail=String.format(Locale.CHINESE, "supplier[%d][receviemail]", i);
                params.put(receviemail, goodsItem.mInvoice.getReceviemail());
                String receviename=String.format(Locale.CHINESE, "supplier[%d][receviename]", i);
                params.put(receviename, goodsItem.mInvoice.getReceviename());
            }
            // Goods come from the local cart table via DbUtil rather than from each OrderSubmit's
            // list. Their index z runs independently of the supplier index, so sup_goods[0] need
            // not belong to supplier[0].
            List<GoodsCart> cartGoods = DbUtil.getInstance().loadAllGoodsCartSidList();
            for (int z = 0; z < cartGoods.size(); z++) {
                GoodsCart mGoodsCart = cartGoods.get(z);
                String id = String.format(Locale.CHINESE, "sup_goods[%d][id]", z);
                String nums = String.format(Locale.CHINESE, "sup_goods[%d][nums]", z);
                String key = String.format(Locale.CHINESE, "sup_goods[%d][key]", z);
                String key_name = String.format(Locale.CHINESE, "sup_goods[%d][key_name]", z);
                // Cart rows carry gid, so the goods id sent here is GoodsCart.getGid(), whereas
                // submitOrder sends ItemGoods.id.
                params.put(id, String.valueOf(mGoodsCart.getGid()));
                params.put(nums, String.valueOf(mGoodsCart.getNums()));
                params.put(key, mGoodsCart.getKey());
                params.put(key_name, mGoodsCart.getKey_name());
            }
            mMyOkhttp.post().url(HttpApi.NEW_SUPPLIER_ORDER_SUBMIT)
                    .params(params)
                    .enqueue(responseHandler);
        }
    }


    /**
     * 通过网络获得采购订单列表
     *
     * @param offset          分页参数
     * @param position        0=全部 1=待处理 2=进行中 3=已完成
     * @param responseHandler 回调
     */
    public void getOrderListByNet(int offset, int position, MyResponseHandler responseHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("offset", String.valueOf(offset));
        // Page size is fixed at 10 rows; offset is passed through unchanged, so the caller decides
        // how it advances.
        params.put("rows", String.valueOf(10));
        // position maps to the type filter: 1 gives need_handle, 2 gives need_complete and 3 gives
        // complete. 0 and any other value send an empty type, which the javadoc describes as all
        // orders.
        switch (position) {
            case 1:
                params.put("type", "need_handle");
                break;
            case 2:
                params.put("type", "need_complete");
                break;
            case 3:
                params.put("type", "complete");
                break;
            default:
                params.put("type", "");
                break;
        }
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_ORDER_LIST)
                .params(params)
                .enqueue(responseHandler);
    }

    /**
     * 通过网络获取商家信息
     *
     * @param id              供货商id
     * @param responseHandler 回调
     */
    public void getCompanyInfo(String id, MyResponseHandler responseHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("id", id);
        // Same request shape as getOrderInfoByNet, but posted to the company-info endpoint with
        // the supplier id.
        mMyOkhttp.post().url(HttpApi.GET_COMPANY_INFO)
                .params(params)
                .enqueue(responseHandler);
    }

}
