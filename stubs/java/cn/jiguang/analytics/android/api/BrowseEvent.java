// Stands in for the JAnalytics SDK (cn.jiguang.analytics.android.api): no statistics service exists here.
package cn.jiguang.analytics.android.api;

public class BrowseEvent extends Event {

    public BrowseEvent setBrowseId(String id) {
        mValues.put("browseId", id);
        return this;
    }

    public BrowseEvent setBrowseName(String name) {
        mValues.put("browseName", name);
        return this;
    }

    public BrowseEvent setBrowseType(String type) {
        mValues.put("browseType", type);
        return this;
    }

    public BrowseEvent setBrowseDuration(float seconds) {
        mValues.put("browseDuration", seconds);
        return this;
    }
}
