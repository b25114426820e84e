// Stands in for the JAnalytics SDK (cn.jiguang.analytics.android.api): no statistics service exists here.
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {

    public CountEvent setEventId(String eventId) {
        mValues.put("eventId", eventId);
        return this;
    }
}
