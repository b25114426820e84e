// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.easeui.util.IntentBuilder): an Intent to the
// chat screen carrying the visitor, the service account, the title, the nick switch and the extra bundle.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.helpdesk.model.VisitorInfo;

public class IntentBuilder {
    public static final String EXTRA_VISITOR_INFO = "visitor_info";
    public static final String EXTRA_IM_NUMBER = "im_number";
    public static final String EXTRA_TITLE_NAME = "title_name";
    public static final String EXTRA_SHOW_NICK = "show_nick";
    public static final String EXTRA_BUNDLE = "bundle";

    private final Context mContext;
    private final Intent mIntent = new Intent();

    public IntentBuilder(Context context) {
        mContext = context;
    }

    public IntentBuilder setTargetClass(Class<?> target) {
        mIntent.setClass(mContext, target);
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo info) {
        mIntent.putExtra(EXTRA_VISITOR_INFO, info);
        return this;
    }

    public IntentBuilder setServiceIMNumber(String imNumber) {
        mIntent.putExtra(EXTRA_IM_NUMBER, imNumber);
        return this;
    }

    public IntentBuilder setTitleName(String title) {
        mIntent.putExtra(EXTRA_TITLE_NAME, title);
        return this;
    }

    public IntentBuilder setShowUserNick(boolean show) {
        mIntent.putExtra(EXTRA_SHOW_NICK, show);
        return this;
    }

    public IntentBuilder setBundle(Bundle bundle) {
        mIntent.putExtra(EXTRA_BUNDLE, bundle);
        return this;
    }

    public Intent build() {
        return mIntent;
    }
}
