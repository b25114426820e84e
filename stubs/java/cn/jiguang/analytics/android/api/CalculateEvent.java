// Stands in for the JAnalytics SDK (cn.jiguang.analytics.android.api): no statistics service exists here.
package cn.jiguang.analytics.android.api;

public class CalculateEvent extends Event {

    public CalculateEvent setEventId(String eventId) {
        mValues.put("eventId", eventId);
        return this;
    }

    public CalculateEvent setEventValue(double value) {
        mValues.put("eventValue", value);
        return this;
    }
}
