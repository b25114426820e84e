// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.model.ContentFactory): makes the message
// models, prefilled with the given field values (none when null).
package com.hyphenate.helpdesk.model;

import java.util.Map;

public class ContentFactory {

    public static VisitorInfo createVisitorInfo(Map<String, String> values) {
        return new VisitorInfo(values);
    }

    public static VisitorTrack createVisitorTrack(Map<String, String> values) {
        return new VisitorTrack(values);
    }

    public static OrderInfo createOrderInfo(Map<String, String> values) {
        return new OrderInfo(values);
    }

    public static AgentIdentityInfo createAgentIdentityInfo(Map<String, String> values) {
        return new AgentIdentityInfo(values);
    }
}
