// Stands in for the Easemob customer-service SDK (com.hyphenate.chat.ChatClient): no chat service can be reached here,
// so nobody is ever logged in and creating an account or logging in fails with the network error code 2.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class ChatClient {
    public static final int ERROR_NETWORK = 2;
    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager mChatManager = new ChatManager();
    private Context mContext;
    private Options mOptions;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Options options) {
        mContext = context.getApplicationContext();
        mOptions = options;
    }

    /** No login can succeed here, so no one has logged in before. */
    public boolean isLoggedInBefore() {
        return false;
    }

    public void createAccount(String user, String password, Callback callback) {
        callback.onError(ERROR_NETWORK, "客服服务不可用");
    }

    public void login(String user, String password, Callback callback) {
        callback.onError(ERROR_NETWORK, "客服服务不可用");
    }

    public void logout(boolean unbindToken, Callback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public ChatManager chatManager() {
        return mChatManager;
    }

    public static class Options {
        private String mAppkey;
        private String mTenantId;

        public Options setAppkey(String appkey) {
            mAppkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            mTenantId = tenantId;
            return this;
        }
    }

    public static class ChatManager {
        private final Map<String, Conversation> mConversations = new HashMap<>();

        public Conversation getConversation(String id) {
            Conversation conversation = mConversations.get(id);
            if (conversation == null) {
                conversation = new Conversation();
                mConversations.put(id, conversation);
            }
            return conversation;
        }
    }
}
