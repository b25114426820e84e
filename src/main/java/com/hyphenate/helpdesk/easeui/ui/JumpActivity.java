/*
 * Brings a visitor into the helpdesk chat screen. It stores the phone and name from the launching
 * intent in Preferences. If the client is already logged in, it goes straight to chat. Otherwise
 * it registers an account and then logs in, and an "already exists" error on registration also
 * leads to login. A progress dialog stays up for the whole sequence, and any failure shows a toast
 * and closes the activity. The chat intent carries the selected index and, when that index is
 * nonzero, the serialized item from the "data" extra.
 */
package com.hyphenate.helpdesk.easeui.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.helpdesk.R;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.util.MessageHelper;
import com.hyphenate.helpdesk.easeui.util.Preferences;

/**
 * @Description 确定进行会话引导的Activity
 * <p>
 * 1. 创建IM账号
 * 2. 登陆IM服务器
 * 3. 跳转进入聊天界面
 */

public class JumpActivity extends DemoBaseActivity {
    /**
     * Created once by getProgressDialog and dismissed on success, on failure or before leaving for
     * chat.
     */
    private ProgressDialog progressDialog;
    /**
     * Set to true just before login and cleared when the dialog is cancelled; login callbacks act
     * only while it is true, so a cancelled wait does not open chat or show an error.
     */
    private boolean progressShow;
    //记录聊天界面选择index
    private int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which toChatActivity treats as having no custom
        // message to forward.
        selectedIndex = intent.getIntExtra("img_selected", 0);
        // Preferences must be initialised here before the setters below and the later getInstance
        // calls, or those calls would hit a null instance.
        Preferences.init(this);
        UIProvider.getInstance().init(getApplicationContext());
        Preferences.getInstance().setUserName(intent.getStringExtra("phone"));
        Preferences.getInstance().setNickName(intent.getStringExtra("name"));
        progressDialog = getProgressDialog();
        progressDialog.setMessage(getResources().getString(R.string.is_contact_customer));
        progressDialog.show();

        // A session kept from an earlier run skips registration and login entirely.
        if(ChatClient.getInstance().isLoggedInBefore()) {
            toChatActivity();
        }else {
            createAccountThenLoginChatServer();
        }
    }

    /**
     * Registers the stored user name as the account, then logs in with the same credentials once
     * registration succeeds.
     */
    private void createAccountThenLoginChatServer(){
        final String account,password;
        account = Preferences.getInstance().getUserName();
        // Every account is registered with this same fixed password, and login reuses it, so
        // registration and login must stay in step.
        password = "123456";
        ChatClient.getInstance().createAccount(account, password, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                // The callback result is posted back with runOnUiThread before login is called or
                // any UI is touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       login(account, password);
                    }
                });
            }

            @Override
            public void onError(final int errorCode, String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is closed before any branch runs, so a toast is never left
                        // behind a spinning dialog.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // 2: network error, 203: user already exists, 202: no register authority, 205: illegal user name
                        if (errorCode == 2) {
                            Toast.makeText(getApplicationContext(), R.string.network_unavailable,
                                    Toast.LENGTH_SHORT).show();
                            JumpActivity.this.finish();
                            return;
                        } else if (errorCode == 203) {
                            // An existing account is treated as usable, so the flow continues
                            // exactly as if registration had succeeded.
                            login(account, password);
                        } else if (errorCode == 202) {
                            Toast.makeText(getApplicationContext(), R.string.no_register_authority,
                                    Toast.LENGTH_SHORT).show();
                            JumpActivity.this.finish();
                        } else if (errorCode == 205) {
                            Toast.makeText(getApplicationContext(), R.string.illegal_user_name,
                                    Toast.LENGTH_SHORT).show();
                            JumpActivity.this.finish();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.register_user_fail,
                                    Toast.LENGTH_SHORT).show();
                            JumpActivity.this.finish();
                        }
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Builds the dialog lazily and returns the same instance afterwards. Touches outside the
     * dialog do not cancel it, but a back press does, and that clears progressShow.
     */
    private ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    progressShow = false;
                }
            });
        }
        return progressDialog;
    }

    private void login(String uname, String upwd) {
        progressShow = true;
        ChatClient.getInstance().login(uname, upwd, new com.hyphenate.helpdesk.callback.Callback() {

            @Override
            public void onSuccess() {
                // toChatActivity posts its own work to the UI thread, so this call needs no
                // runOnUiThread wrapper.
                if (progressShow) {
                    toChatActivity();
                }
            }

            @Override
            public void onError(final int code, String message) {
                if (progressShow) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The error path runs only if the wait was not cancelled; it closes
                            // the dialog, shows a toast and ends the activity.
                            progressDialog.dismiss();
                            Toast.makeText(JumpActivity.this, getResources().getString(R.string.is_contact_customer_failure_seconed), Toast.LENGTH_SHORT)
                                    .show();
                            JumpActivity.this.finish();
                        }
                    });
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Everything here runs on the UI thread. The activity finishes after starting chat, so a back
     * press from chat does not return to this screen.
     */
    private void toChatActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissal is skipped when the activity is already finishing.
                if (!JumpActivity.this.isFinishing())
                    progressDialog.dismiss();

                Bundle bundle = new Bundle();
                bundle.putInt("img_selected", selectedIndex);
                // For example, an index of 2 forwards the "data" extra under the key
                // "CustomMessage", while 0 sends only the index.
                if (selectedIndex != 0) {
                    bundle.putSerializable("CustomMessage", getIntent().getSerializableExtra("data"));
                }

                Conversation con = ChatClient.getInstance().chatManager().getConversation(Preferences.getInstance().getAccount());
                if (con.getOfficialAccount() != null) {
                    con.getOfficialAccount().getName();
                }

                // The service IM number comes from getAccount, and the visitor info is built from
                // the name and phone stored in onCreate.
                Intent intent = new IntentBuilder(JumpActivity.this)
                        .setTargetClass(ChatActivity.class)
                        .setVisitorInfo(MessageHelper.createVisitorInfo())
                        .setServiceIMNumber(Preferences.getInstance().getAccount())
                        .setTitleName("社区人企业购")
                        .setShowUserNick(true)
                        .setBundle(bundle)
                        .build();
                startActivity(intent);
                JumpActivity.this.finish();
            }
        });
    }




}
