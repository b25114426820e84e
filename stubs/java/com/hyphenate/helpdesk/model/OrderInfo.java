// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.model.OrderInfo).
package com.hyphenate.helpdesk.model;

import java.util.Map;

public class OrderInfo extends Content {

    OrderInfo(Map<String, String> values) {
        super(values);
    }

    public OrderInfo title(String title) {
        mValues.put("title", title);
        return this;
    }

    public OrderInfo orderTitle(String orderTitle) {
        mValues.put("orderTitle", orderTitle);
        return this;
    }

    public OrderInfo price(String price) {
        mValues.put("price", price);
        return this;
    }

    public OrderInfo desc(String desc) {
        mValues.put("desc", desc);
        return this;
    }

    public OrderInfo imageUrl(String imageUrl) {
        mValues.put("imageUrl", imageUrl);
        return this;
    }

    public OrderInfo itemUrl(String itemUrl) {
        mValues.put("itemUrl", itemUrl);
        return this;
    }
}
