package cn.talsavia.qiyegou;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.model.Account;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;
import stubserver.StubServer;

/** Test helpers: the stand-in server in-process, fresh app state, waiting for answers, reading views. */
public final class TestApp {

    /** The in-process server, or null when -Dqiyegou.server names one that runs outside. */
    public static final StubServer SERVER;
    private static final JsonObject SEED;

    static {
        StubServer s = null;
        if (System.getProperty("qiyegou.server") == null) {
            try {
                s = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("qiyegou.server", s.url());
        }
        SERVER = s;
        SEED = s == null ? null : s.data.deepCopy();
    }

    private TestApp() {
    }

    /**
     * Forgets what earlier tests left in the app's singletons (preferences, database, subscribers, Glide) and puts the
     * in-process server's state back to its seed. The old Glide is left running, not torn down, for the picture jobs
     * that an earlier test's threads still finish.
     */
    public static void reset() throws Exception {
        if (SERVER != null) {
            for (String k : SEED.keySet()) SERVER.data.add(k, SEED.get(k).deepCopy());
        }
        clear(com.bumptech.glide.Glide.class, "glide");
        clear(Preferences.class, "preferences");
        clear(Preferences.class, "sharedPreferences");
        clear(MyApp.class, "daoMaster");
        clear(MyApp.class, "daoSession");
        clear(cn.talsavia.qiyegou.base.database.DbUtil.class, "instance");
        subscribers().clear();
    }

    /** The objects registered on the event bus now. */
    public static List<?> subscribers() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("mSubscribers");
        subscribers.setAccessible(true);
        return (List<?>) subscribers.get(EventBus.getDefault());
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The state LoginActivity leaves (LoginManager.saveUser) for a new session of the server's account; returns that account. */
    public static JsonObject login(String phone) {
        JsonObject a = SERVER.find("accounts", "username", phone);
        Account account = new Gson().fromJson(a, Account.class);
        account.session = SERVER.login(a);
        Preferences p = Preferences.getPreferences();
        p.setIsLogin(true);
        p.setAccountName(phone);
        p.setAccount(account);
        return a;
    }

    /** Runs the main looper, its clock moving, until the condition holds; fails after 15 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity that the given one starts next, and checks its class. */
    public static Intent next(Activity from, Class<?> expected) {
        Intent[] found = new Intent[1];
        await(expected.getSimpleName(), () -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!found[0].getComponent().getClassName().equals(expected.getName())) {
            fail("started " + found[0].getComponent().getClassName() + ", not " + expected.getName());
        }
        return found[0];
    }

    /** Starts the activity of the intent up to resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The shown text view under the view whose text is the given one; fails when there is none. */
    public static TextView text(View view, String text) {
        TextView found = find(view, text);
        if (found == null) fail("no \"" + text + "\" in " + texts(view));
        return found;
    }

    /** Clicks the shown text view with the given text that takes clicks itself. */
    public static void click(View view, String text) {
        TextView found = find(view, text, true);
        if (found == null) fail("nothing clickable reads \"" + text + "\" in " + texts(view));
        found.performClick();
    }

    static TextView find(View view, String text) {
        return find(view, text, false);
    }

    static TextView find(View view, String text, boolean clickable) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && (!clickable || view.hasOnClickListeners())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text, clickable);
                if (t != null) return t;
            }
        }
        return null;
    }
}
