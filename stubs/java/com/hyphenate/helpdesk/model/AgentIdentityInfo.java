// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.model.AgentIdentityInfo).
package com.hyphenate.helpdesk.model;

import java.util.Map;

public class AgentIdentityInfo extends Content {

    AgentIdentityInfo(Map<String, String> values) {
        super(values);
    }

    public AgentIdentityInfo agentName(String agentName) {
        mValues.put("agentName", agentName);
        return this;
    }
}
