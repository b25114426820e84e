// Stands in for the JAnalytics SDK (cn.jiguang.analytics.android.api): no statistics service exists here.
package cn.jiguang.analytics.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Event {
    final Map<String, Object> mValues = new LinkedHashMap<>();

    public Event addExtMap(Map<String, String> extra) {
        if (extra != null) {
            mValues.putAll(extra);
        }
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + mValues;
    }
}
