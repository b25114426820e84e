// Stands in for the JAnalytics SDK (cn.jiguang.analytics.android.api): no statistics service exists here.
package cn.jiguang.analytics.android.api;

/**
 * Setters only store values under fixed keys in the inherited map, without checking them.
 */
public class PurchaseEvent extends Event {

    public PurchaseEvent setPurchaseGoodsid(String id) {
        mValues.put("goodsId", id);
        return this;
    }

    public PurchaseEvent setPurchaseGoodsname(String name) {
        mValues.put("goodsName", name);
        return this;
    }

    public PurchaseEvent setPurchasePrice(double price) {
        mValues.put("price", price);
        return this;
    }

    public PurchaseEvent setPurchaseSuccess(boolean success) {
        mValues.put("success", success);
        return this;
    }

    public PurchaseEvent setPurchaseCurrency(Currency currency) {
        mValues.put("currency", currency);
        return this;
    }

    public PurchaseEvent setPurchaseGoodstype(String type) {
        mValues.put("goodsType", type);
        return this;
    }

    public PurchaseEvent setPurchaseGoodsCount(int count) {
        mValues.put("goodsCount", count);
        return this;
    }
}
