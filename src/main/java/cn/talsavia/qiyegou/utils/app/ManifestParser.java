/*
 * Reads a string from the meta-data of this app's own manifest, given a Context.
 */
package cn.talsavia.qiyegou.utils.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ManifestParser {
    private final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    /**
     * Each call looks up the application info again with GET_META_DATA and does not cache it.
     */
    public String parse(String key) {
        String msg = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            // If the key is absent, Bundle.getString returns null and parse returns that null.
            msg = appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown unchecked, so callers don't have to declare
            // it.
            throw new RuntimeException("Unable to find metadata to parse ConfigModule", e);
        }

        return msg;
    }


}
