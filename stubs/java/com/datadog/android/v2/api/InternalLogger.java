// Stand-in for the Datadog Android SDK 1.x API, which no registry serves: only the members the app calls.
// The SDK's logger for its own diagnostics.
package com.datadog.android.v2.api;

import java.util.List;

public interface InternalLogger {
    enum Level { ERROR }

    enum Target { MAINTAINER, TELEMETRY }

    void log(Level level, Target target, String message, Throwable throwable);

    void log(Level level, List<Target> targets, String message, Throwable throwable);
}
