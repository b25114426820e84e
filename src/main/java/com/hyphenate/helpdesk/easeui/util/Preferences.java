/*
 * Process-wide wrapper around the "info" SharedPreferences file that holds the helpdesk user name,
 * account and nickname. init creates the instance and must run before getInstance, which otherwise
 * returns null. Each setter commits its change at once.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    private static String PREFERENCE_NAME = "info";

    private SharedPreferences pref = null;

    private SharedPreferences.Editor editor = null;

    private static Preferences instance = null;

    private static String USER_NAME = "UserName";

    private static String KEY_CUSTOMER_ACCOUNT = "customer_account";
    private static String KEY_NICKNAME = "nickname";


    public static Preferences getInstance() {
        return instance;
    }

    /**
     * Each call replaces the previous instance with a fresh one bound to the given context.
     */
    public static void init(Context ctx) {
        instance = new Preferences();
        instance.pref = ctx.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        instance.editor = instance.pref.edit();
    }

    public Preferences() {

    }

    public String getUserName() {
        // Returns this fixed default string until setUserName has stored a value.
        return pref.getString(USER_NAME, "IM_SERVICE_ACCOUNT_PLACEHOLDER");

    }

    public void setUserName(String name) {
        editor.putString(USER_NAME, name);
        // commit writes synchronously, so a value stored here can be read back straight away.
        editor.commit();
    }

    public void setAccount(String name) {
        editor.putString(KEY_CUSTOMER_ACCOUNT, name);
        editor.commit();
    }

    public String getAccount() {
        return pref.getString(KEY_CUSTOMER_ACCOUNT, "IM_SERVICE_ACCOUNT_PLACEHOLDER");
    }

    public void setNickName(String name) {
        editor.putString(KEY_NICKNAME, name);
        editor.commit();
    }

    public String getNickName(){
        // Returns an empty string when no nickname has been stored.
        return pref.getString(KEY_NICKNAME, "");
    }

}
