package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.x_2;

import p3.a_2;

/**
 * Builds the job scheduler from four providers whose values are cast to the types newJobScheduler
 * expects.
 */
@a_2
@p3.f_2
@p3.g_2
public final class JobSchedulerFactory implements p3.c_2<x_2> {
  private final S5.c_2 contextProvider;
  private final S5.c_2 persistenceProvider;
  private final S5.c_2 configProvider;
  private final S5.c_2 clockProvider;

  public JobSchedulerFactory(
      S5.c_2 contextProvider,
      S5.c_2 persistenceProvider,
      S5.c_2 configProvider,
      S5.c_2 clockProvider) {
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Every call reads all four providers anew. A provider yielding another type throws
   * ClassCastException before anything is built.
   */
  @Override
  public x_2 get() {
    return newJobScheduler(
        (Context) contextProvider.get(),
        (com.google.android.datatransport.runtime.scheduling.persistence.d_2) persistenceProvider.get(),
        (SchedulerConfig) configProvider.get(),
        (com.google.android.datatransport.runtime.time.a_2) clockProvider.get());
  }

  public static JobSchedulerFactory create(
      S5.c_2 contextProvider,
      S5.c_2 persistenceProvider,
      S5.c_2 configProvider,
      S5.c_2 clockProvider) {
    return new JobSchedulerFactory(contextProvider, persistenceProvider, configProvider, clockProvider);
  }

  /**
   * Argument order follows SchedulingModule.provideScheduler, and the result passes through
   * p3.e_2.d before the cast.
   */
  public static x_2 newJobScheduler(
      Context context,
      com.google.android.datatransport.runtime.scheduling.persistence.d_2 persistence,
      SchedulerConfig config,
      com.google.android.datatransport.runtime.time.a_2 clock) {
    return (x_2) p3.e_2.d(SchedulingModule.provideScheduler(context, persistence, config, clock));
  }
}
