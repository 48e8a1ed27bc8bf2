/*
 * Module that supplies the WorkScheduler: provideScheduler builds a JobInfoScheduler from the
 * context, event store and config it receives.
 */
package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.time.Clock;

@com.google.android.datatransport.runtime.dagger.Module
public abstract class SchedulingModule {

  @com.google.android.datatransport.runtime.dagger.Provides
  static WorkScheduler provideScheduler(
      Context context,
      com.google.android.datatransport.runtime.scheduling.persistence.EventStore persistence,
      SchedulerConfig config,
      Clock clock) {
    // A new instance is created on every call; sharing one scheduler is left to whatever caches
    // the provided value.
    return new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler(context, persistence, config);
  }
}
