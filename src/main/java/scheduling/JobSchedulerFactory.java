/*
 * Factory that yields the WorkScheduler from SchedulingModule.provideScheduler. get pulls the
 * context, event store, scheduler config and clock from four raw Providers, casts them, and passes
 * them to newJobScheduler, which wraps the module call in a non-null check. Each get calls the
 * module again, and the module constructs a new scheduler each time.
 */
package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;

@DaggerGenerated
@com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata
@com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata
public final class JobSchedulerFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory<WorkScheduler> {
  /**
   * Raw Provider fields: the casts in get are the only type checks, and a mismatch fails with
   * ClassCastException.
   */
  private final javax.inject.Provider contextProvider;
  private final javax.inject.Provider persistenceProvider;
  private final javax.inject.Provider configProvider;
  private final javax.inject.Provider clockProvider;

  public JobSchedulerFactory(
      javax.inject.Provider contextProvider,
      javax.inject.Provider persistenceProvider,
      javax.inject.Provider configProvider,
      javax.inject.Provider clockProvider) {
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public WorkScheduler get() {
    // Providers are asked in the order context, persistence, config, clock, matching
    // newJobScheduler's parameters.
    return newJobScheduler(
        (Context) contextProvider.get(),
        (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) persistenceProvider.get(),
        (SchedulerConfig) configProvider.get(),
        (com.google.android.datatransport.runtime.time.Clock) clockProvider.get());
  }

  public static JobSchedulerFactory create(
      javax.inject.Provider contextProvider,
      javax.inject.Provider persistenceProvider,
      javax.inject.Provider configProvider,
      javax.inject.Provider clockProvider) {
    // Static shortcut with the same argument order as the constructor.
    return new JobSchedulerFactory(contextProvider, persistenceProvider, configProvider, clockProvider);
  }

  /**
   * Argument order follows SchedulingModule.provideScheduler, and the result passes through
   * com.google.android.datatransport.runtime.dagger.internal.Preconditions.d before the cast.
   */
  public static WorkScheduler newJobScheduler(
      Context context,
      com.google.android.datatransport.runtime.scheduling.persistence.EventStore persistence,
      SchedulerConfig config,
      com.google.android.datatransport.runtime.time.Clock clock) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null scheduler.
    return (WorkScheduler) com.google.android.datatransport.runtime.dagger.internal.Preconditions.checkNotNullFromProvides(SchedulingModule.provideScheduler(context, persistence, config, clock));
  }
}
