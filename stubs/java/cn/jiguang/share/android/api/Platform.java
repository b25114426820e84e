// Stands in for the JShare SDK (cn.jiguang.share.android.api): no share service or platform app exists here.
package cn.jiguang.share.android.api;

public class Platform {
    private final String mName;

    public Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
