// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.model.VisitorTrack).
package com.hyphenate.helpdesk.model;

import java.util.Map;

public class VisitorTrack extends Content {

    VisitorTrack(Map<String, String> values) {
        super(values);
    }

    public VisitorTrack title(String title) {
        mValues.put("title", title);
        return this;
    }

    public VisitorTrack price(String price) {
        mValues.put("price", price);
        return this;
    }

    public VisitorTrack desc(String desc) {
        mValues.put("desc", desc);
        return this;
    }

    public VisitorTrack imageUrl(String imageUrl) {
        mValues.put("imageUrl", imageUrl);
        return this;
    }

    public VisitorTrack itemUrl(String itemUrl) {
        mValues.put("itemUrl", itemUrl);
        return this;
    }
}
