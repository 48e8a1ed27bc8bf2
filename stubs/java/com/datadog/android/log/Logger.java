// Stand-in for the Datadog Android SDK 1.x log API (com.datadog.android.log.Logger), which no
// registry serves: only the members the app calls. Logs go to logcat under the logger's name
// when logcat logs are enabled, and to the Datadog stand-in's log batches when Datadog logs are.
package com.datadog.android.log;

import com.datadog.android.Datadog;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Logger {
    private final String name;
    private final boolean logcat;
    private final boolean datadog;
    private final String service;

    private Logger(String name, boolean logcat, boolean datadog, String service) {
        this.name = name;
        this.logcat = logcat;
        this.datadog = datadog;
        this.service = service;
    }

    public void e(String message, Throwable throwable) {
        if (logcat) android.util.Log.e(name, message, throwable);
        if (!datadog) return;
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("status", "error");
        event.put("message", message);
        event.put("logger.name", name);
        event.put("service", service);
        event.put("error.kind", throwable.getClass().getName());
        event.put("error.message", throwable.getMessage());
        Datadog.INSTANCE.write("logs", event);
    }

    public static final class Builder {
        private String loggerName = "";
        private boolean logcat;
        private boolean datadog;
        private String service = "";

        public Builder setNetworkInfoEnabled(boolean enabled) { return this; }

        public Builder setLogcatLogsEnabled(boolean enabled) { logcat = enabled; return this; }

        public Builder setDatadogLogsEnabled(boolean enabled) { datadog = enabled; return this; }

        public Builder setBundleWithTraceEnabled(boolean enabled) { return this; }

        public Builder setLoggerName(String name) { loggerName = name; return this; }

        public Builder setServiceName(String serviceName) { service = serviceName; return this; }

        public Logger build() { return new Logger(loggerName, logcat, datadog, service); }
    }
}
