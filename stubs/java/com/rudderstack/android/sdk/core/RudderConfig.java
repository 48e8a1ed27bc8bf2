// Stand-in for the RudderStack Android SDK, which no registry serves: only the members the app
// calls. The configuration of a client: where events go and how often they are flushed.
package com.rudderstack.android.sdk.core;

import java.util.concurrent.TimeUnit;

/**
 * Keeps only the plane URLs and flush period; the log level, session, advertising-id, lifecycle
 * and screen-view setters ignore their arguments, unlike the RudderStack SDK.
 */
public final class RudderConfig {
    final String dataPlaneUrl;
    final String controlPlaneUrl;
    final long flushPeriodMillis;

    private RudderConfig(String dataPlaneUrl, String controlPlaneUrl, long flushPeriodMillis) {
        this.dataPlaneUrl = dataPlaneUrl;
        this.controlPlaneUrl = controlPlaneUrl;
        this.flushPeriodMillis = flushPeriodMillis;
    }

    public static final class Builder {
        private String dataPlaneUrl = "";
        private String controlPlaneUrl = "";
        private long flushPeriodMillis = TimeUnit.MINUTES.toMillis(15);

        public Builder withDataPlaneUrl(String url) { dataPlaneUrl = url; return this; }

        public Builder withControlPlaneUrl(String url) { controlPlaneUrl = url; return this; }

        public Builder withLogLevel(int logLevel) { return this; }

        public Builder withFlushPeriodically(long interval, TimeUnit unit) {
            flushPeriodMillis = unit.toMillis(interval);
            return this;
        }

        public Builder withAutoSessionTracking(boolean enabled) { return this; }

        public Builder withAutoCollectAdvertId(boolean enabled) { return this; }

        public Builder withTrackLifecycleEvents(boolean enabled) { return this; }

        public Builder withRecordScreenViews(boolean enabled) { return this; }

        public RudderConfig build() { return new RudderConfig(dataPlaneUrl, controlPlaneUrl, flushPeriodMillis); }
    }
}
