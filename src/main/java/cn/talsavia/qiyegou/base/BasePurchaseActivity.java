/*
 * Base activity that sets a white-tinted translucent status bar and creates a waiting dialog,
 * which subclasses show and hide through showProgress and closeProgress. Page start and end are
 * reported to JAnalytics, and JPush gets pause and resume, on every pause and resume. On destroy
 * it dismisses the dialog and unregisters from EventBus.
 */
package cn.talsavia.qiyegou.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.utils.app.QMUIStatusBarHelper;
import cn.talsavia.qiyegou.view.myCustomView.WaitingDialog;

import org.simple.eventbus.EventBus;

public class BasePurchaseActivity extends AppCompatActivity{
    public WaitingDialog dialog;
    public boolean isRefresh = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucentAuto(this, getResources().getColor(R.color.white));
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);

        // Created once per activity, so showProgress and closeProgress are safe to call any time
        // after super.onCreate.
        dialog = new WaitingDialog(BasePurchaseActivity.this);
    }

    public void showProgress() {
        // Skipped once the activity is finishing, because a dialog cannot be shown on a window
        // that is going away.
        if (!isFinishing()) {
            dialog.showNow();
        }
    }

    public void closeProgress() {
        if(!isFinishing()){
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Wrapped so a failing dismiss during teardown is only logged and the unregister and
        // super.onDestroy still run.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ends the subscriptions of a subclass that registered with the event bus.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is assigned, not here.
     */
    public <T extends View> T get(int id) {
        return (T) findViewById(id);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keyed by the runtime subclass's canonical name, so each subclass is reported as its own
        // page.
        JAnalyticsInterface.onPageEnd(getApplicationContext(), this.getClass().getCanonicalName());
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JAnalyticsInterface.onPageStart(getApplicationContext(), this.getClass().getCanonicalName());
        JPushInterface.onResume(this);
    }
}
