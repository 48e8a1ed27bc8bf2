package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.x_2;
import com.google.android.datatransport.runtime.time.a_2;

@o3.e_2
public abstract class SchedulingModule {

  /**
   * Builds the job scheduler from the context, the persistence store and the config given here.
   */
  static x_2 provideScheduler(
      Context context,
      com.google.android.datatransport.runtime.scheduling.persistence.d_2 persistence,
      SchedulerConfig config,
      a_2 clock) {
    return new com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2(context, persistence, config);
  }
}
