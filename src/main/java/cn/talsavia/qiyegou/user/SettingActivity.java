/*
 * Settings screen that shows the app version and image cache size, toggles push and a debug flag
 * kept in Preferences, and opens about, cache clearing, upgrade check and a logout menu. Each
 * switch starts from its Preferences value and writes every change back. The push switch also
 * stops or resumes JPush. onResume shows the push and logout rows only while logged in. Logout and
 * app close clear login state or post EventBus events for other subscribed screens to act on.
 */
package cn.talsavia.qiyegou.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.app.VersionUtils;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideCacheUtil;

import com.hyphenate.chat.ChatClient;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.bugly.beta.Beta;

import org.simple.eventbus.EventBus;

public class SettingActivity extends BasePurchaseActivity implements View.OnClickListener {

    private TextView mTvCache;
    private SwitchCompat mPushSwitch;
    private SwitchCompat mDebugSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);
        initView();
    }

    private void initView() {

        TextView title = (TextView) get(R.id.title_name);
        title.setText(R.string.setting);
        mTvCache = (TextView) get(R.id.text_cache);

        //消息推送
        mPushSwitch = (SwitchCompat) get(R.id.sw_is_push);
        //是否开启debug
        mDebugSwitch = (SwitchCompat) get(R.id.sw_is_debug);

        get(R.id.title_back).setOnClickListener(this);
        get(R.id.im_about_us).setOnClickListener(this);
        get(R.id.im_clear_cache).setOnClickListener(this);
        get(R.id.im_version).setOnClickListener(this);
        get(R.id.im_afeedback).setOnClickListener(this);
        get(R.id.im_unlogin).setOnClickListener(this);

        TextView version = (TextView) get(R.id.text_version_info);
        version.setText(VersionUtils.getVersionName());
        // The cache size is computed once here; clearing the cache sets the label directly instead
        // of recomputing it.
        mTvCache.setText(GlideCacheUtil.getInstance().getCacheSize(this));
        mPushSwitch.setChecked(Preferences.getPreferences().getPushStatus());
        mPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored flag follows the switch before JPush is resumed or stopped, so the
                // saved state always matches what the user chose.
                Preferences.getPreferences().setPushStatus(isChecked);
                if (isChecked) {
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });
        get(R.id.im_stop_debug).setVisibility(ViewUtils.isGone(true));
        // The debug flag is only stored here; nothing on this screen acts on it.
        mDebugSwitch.setChecked(Preferences.getPreferences().getIsDebug());
        mDebugSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Preferences.getPreferences().setIsDebug(isChecked);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once in onCreate, so logging in on another screen
        // and returning shows these rows.
        if (Preferences.getPreferences().getIsLogin()) {
            get(R.id.im_stop_push).setVisibility(View.VISIBLE);
            get(R.id.im_unlogin).setVisibility(View.VISIBLE);
        } else {
            get(R.id.im_stop_push).setVisibility(View.GONE);
            get(R.id.im_unlogin).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.im_about_us) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (id == R.id.im_clear_cache) {
            // The toast appears before clearImageAllCache runs, and the label is set to fixed text
            // rather than a new size.
            ToastUtils.makeTextShort("清除成功");
            GlideCacheUtil.getInstance().clearImageAllCache(this);
            mTvCache.setText("暂无缓存");
        } else if (id == R.id.im_version) {
            Beta.checkUpgrade();
        } else if (id == R.id.im_unlogin) {
            showUnloginDialog();
        }
    }

    private void showUnloginDialog() {
        final String[] items = new String[]{"退出当前账号", "关闭程序"};

        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // `which` is the index into items: 0 logs out, 1 closes the app.
                switch (which) {
                    case 0://退出当前账号
                        // Logout notifies "refreshMain1" subscribers, clears the login flag and
                        // account, logs out of the chat client only if it had logged in before,
                        // stops push and closes this screen.
                        EventBus.getDefault().post("", "refreshMain1");
                        Preferences.getPreferences().setIsLogin(false);
                        Preferences.getPreferences().setAccount(null);
                        if (ChatClient.getInstance().isLoggedInBefore()) {
                            ChatClient.getInstance().logout(true, null);
                        }
                        JPushInterface.stopPush(getApplicationContext());
                        finish();
                        break;
                    case 1://关闭程序
                        finish();
                        // Closing the app finishes this screen and posts "finish" for the other
                        // subscribed screens to close themselves.
                        EventBus.getDefault().post("", "finish");
                        break;
                }
                // The dialog is dismissed after either choice.
                dialog.dismiss();
            }
        }).show();
    }
}
