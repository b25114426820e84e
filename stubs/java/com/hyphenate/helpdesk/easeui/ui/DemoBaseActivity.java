// Stands in for the Easemob customer-service SDK's easeui screens (com.hyphenate.helpdesk.easeui.ui.DemoBaseActivity):
// the base activity of the customer-service screens.
package com.hyphenate.helpdesk.easeui.ui;

import android.support.v4.app.FragmentActivity;

public class DemoBaseActivity extends FragmentActivity {
}
