/*
 * Module whose provideConfig returns the default SchedulerConfig for the given clock, via
 * SchedulerConfig.getDefault.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

@com.google.android.datatransport.runtime.dagger.Module
public abstract class SchedulerConfigModule {

    static SchedulerConfig provideConfig(Clock clock) {
        return SchedulerConfig.getDefault(clock);
    }
}
