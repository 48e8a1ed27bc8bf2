package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.a_2;

@o3.e_2
public abstract class SchedulerConfigModule {

    /**
     * The clock is the only input used to build the scheduler config.
     */
    static SchedulerConfig provideConfig(a_2 clock) {
        return SchedulerConfig.f(clock);
    }
}
