// Stands in for the Easemob customer-service SDK's easeui chat screen (com.hyphenate.helpdesk.easeui.ui.ChatActivity):
// no chat service exists here, so it shows its title and a line saying customer service is not available.
package com.hyphenate.helpdesk.easeui.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

public class ChatActivity extends DemoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(IntentBuilder.EXTRA_TITLE_NAME);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16);
        text.setText((title != null ? title + "\n" : "") + "在线客服在此不可用");
        setContentView(text);
    }
}
