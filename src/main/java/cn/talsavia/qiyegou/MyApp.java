/*
 * Sets up app-wide services at process start and exposes shared access points: a static self
 * reference, a lazily created greenDAO master and session, and one OkHttp-backed MyOkHttp client.
 * onCreate must run before getDaoMaster, since the database helper is built from the static
 * context it stores. isLogin and isAudit are gate checks that, when they fail, also open the
 * screen the user needs next.
 */
package cn.talsavia.qiyegou;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.share.android.api.JShareInterface;
import cn.talsavia.qiyegou.base.http.LoggingInterceptor;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.db.DaoMaster;
import cn.talsavia.qiyegou.db.DaoSession;
import cn.talsavia.qiyegou.user.audit.AuditDataActivity;
import cn.talsavia.qiyegou.user.audit.AuditProgressActivity;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import cn.talsavia.qiyegou.user.model.Account;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.hyphenate.chat.ChatClient;
import com.tsy.sdk.myokhttp.MyOkHttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.simple.eventbus.EventBus;

public class MyApp extends Application {

    /**
     * Set in onCreate and null before then, so the static getters that use it need the application
     * created first.
     */
    private static MyApp mContext;

    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    private MyOkHttp mMyOkHttp;

    public static final String WECATH_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";//微信id
    public static final String DB_NAME = "replenish_db";//数据库名

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = this;

        EventBus.getDefault().register(mContext);

        // XLog drops messages below the configured level, and Integer.MAX_VALUE is above every
        // level, so no log output is printed.
        LogConfiguration config = new LogConfiguration.Builder().logLevel(Integer.MAX_VALUE).build();
        XLog.init(config);

        ChatClient.Options options = new ChatClient.Options().setAppkey("CHAT_APP_KEY_PLACEHOLDER").setTenantId("CHAT_TENANT_ID_PLACEHOLDER");
        ChatClient.getInstance().init(this, options);

        //极光统计
        JAnalyticsInterface.setDebugMode(false);
        JAnalyticsInterface.init(this);

        //极光分享
        JShareInterface.setDebugMode(false);
        JShareInterface.init(this);

        // One client with 10-second connect and read timeouts and request logging, wrapped once
        // and shared through getMyOkHttp.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggingInterceptor())
                .build();

        mMyOkHttp = new MyOkHttp(okHttpClient);

    }

    public MyOkHttp getMyOkHttp() {
        return mMyOkHttp;
    }

    public static DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // greenDAO's DevOpenHelper drops and recreates all tables when the schema version
            // rises, so local data is lost on such an upgrade.
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(mContext, MyApp.DB_NAME, null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            // Built once from the master and reused for every later call.
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    public static MyApp getContext() {
        return mContext;
    }

    /**
     * Opens LoginActivity as a side effect when not logged in, so callers only need to act on the
     * result.
     */
    public boolean isLogin(Context context) {
        if (!Preferences.getPreferences().getIsLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Passes only when logged in with an account whose dataStep is 2 or 3. With no account or step
     * 0 it opens AuditDataActivity, with step 1 AuditProgressActivity. Any other step returns
     * false without opening a screen, and a logged-out user has already been sent to login by
     * isLogin.
     */
    public boolean isAudit(Context context) {
        if (isLogin(context)) {
            Account account = Preferences.getPreferences().getAccount();
            if (account == null) {
                context.startActivity(new Intent(context, AuditDataActivity.class));
                return false;
            } else {
                switch (account.dataStep) {
                    case 0:
                        context.startActivity(new Intent(context, AuditDataActivity.class));
                        return false;
                    case 1:
                        context.startActivity(new Intent(context, AuditProgressActivity.class));
                        return false;
                    case 2:
                        return true;
                    case 3:
                        return true;
                }
            }
        }
        // Reached when isLogin fails or dataStep is outside 0 to 3.
        return false;
    }

}
