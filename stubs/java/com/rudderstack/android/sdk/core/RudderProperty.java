// Stand-in for the RudderStack Android SDK, which no registry serves: only the members the app
// calls. The properties of one tracked event.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RudderProperty {
    final Map<String, Object> map = new LinkedHashMap<>();

    public RudderProperty putValue(Map<String, ?> values) {
        map.putAll(values);
        return this;
    }
}
