// Stand-in for the Datadog Android SDK 1.x log API (com.datadog.android.log.Logger), which no
// registry serves: only the members the app calls. Logs go to logcat under the logger's name
// when logcat logs are enabled; Datadog upload is not rebuilt.
package com.datadog.android.log;

public final class Logger {
    private final String name;
    private final boolean logcat;

    private Logger(String name, boolean logcat) {
        this.name = name;
        this.logcat = logcat;
    }

    public void e(String message, Throwable throwable) {
        if (logcat) android.util.Log.e(name, message, throwable);
    }

    public static final class Builder {
        private String loggerName = "";
        private boolean logcat;

        public Builder setNetworkInfoEnabled(boolean enabled) { return this; }

        public Builder setLogcatLogsEnabled(boolean enabled) { logcat = enabled; return this; }

        public Builder setDatadogLogsEnabled(boolean enabled) { return this; }

        public Builder setBundleWithTraceEnabled(boolean enabled) { return this; }

        public Builder setLoggerName(String name) { loggerName = name; return this; }

        public Builder setServiceName(String serviceName) { return this; }

        public Logger build() { return new Logger(loggerName, logcat); }
    }
}
