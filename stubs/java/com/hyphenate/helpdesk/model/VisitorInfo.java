// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.model.VisitorInfo).
package com.hyphenate.helpdesk.model;

import java.util.Map;

public class VisitorInfo extends Content {

    VisitorInfo(Map<String, String> values) {
        super(values);
    }

    public VisitorInfo nickName(String nickName) {
        mValues.put("nickName", nickName);
        return this;
    }

    public VisitorInfo name(String name) {
        mValues.put("name", name);
        return this;
    }

    public VisitorInfo phone(String phone) {
        mValues.put("phone", phone);
        return this;
    }

    public VisitorInfo companyName(String companyName) {
        mValues.put("companyName", companyName);
        return this;
    }

    public VisitorInfo email(String email) {
        mValues.put("email", email);
        return this;
    }

    public VisitorInfo qq(String qq) {
        mValues.put("qq", qq);
        return this;
    }
}
