// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.easeui.UIProvider): holds the application
// context that the chat screens use.
package com.hyphenate.helpdesk.easeui;

import android.content.Context;

public class UIProvider {
    private static final UIProvider INSTANCE = new UIProvider();
    private Context mContext;

    public static UIProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }
}
