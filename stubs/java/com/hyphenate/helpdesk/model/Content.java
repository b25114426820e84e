// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.model): the field values shared by its message
// models.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class Content implements Serializable {
    final HashMap<String, String> mValues = new HashMap<>();

    Content(Map<String, String> values) {
        if (values != null) {
            mValues.putAll(values);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + mValues;
    }
}
