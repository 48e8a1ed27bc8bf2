package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.x_2;

import java.util.concurrent.Executor;

import p3.a_2;

/**
 * Builds a DefaultScheduler from five providers, read in constructor order.
 */
@a_2
@p3.f_2
@p3.g_2
public final class DefaultSchedulerFactory implements p3.c_2<DefaultScheduler> {
  private final S5.c_2 executorProvider;
  private final S5.c_2 backendRegistryProvider;
  private final S5.c_2 jobSchedulerProvider;
  private final S5.c_2 eventStoreProvider;
  private final S5.c_2 synchronizationGuardProvider;

  public DefaultSchedulerFactory(
      S5.c_2 executorProvider,
      S5.c_2 backendRegistryProvider,
      S5.c_2 jobSchedulerProvider,
      S5.c_2 eventStoreProvider,
      S5.c_2 synchronizationGuardProvider) {
    this.executorProvider = executorProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.synchronizationGuardProvider = synchronizationGuardProvider;
  }

  /**
   * Only wraps the providers. Nothing is resolved until get is called.
   */
  public static DefaultSchedulerFactory create(
      S5.c_2 executorProvider,
      S5.c_2 backendRegistryProvider,
      S5.c_2 jobSchedulerProvider,
      S5.c_2 eventStoreProvider,
      S5.c_2 synchronizationGuardProvider) {
    return new DefaultSchedulerFactory(
        executorProvider,
        backendRegistryProvider,
        jobSchedulerProvider,
        eventStoreProvider,
        synchronizationGuardProvider);
  }

  /**
   * Argument order must match the DefaultScheduler constructor, because several parameters could
   * be swapped unnoticed.
   */
  public static DefaultScheduler newDefaultScheduler(
      Executor executor,
      com.google.android.datatransport.runtime.backends.e_2 backendRegistry,
      x_2 jobScheduler,
      com.google.android.datatransport.runtime.scheduling.persistence.d_2 eventStore,
      u3.a_2 synchronizationGuard) {
    return new DefaultScheduler(executor, backendRegistry, jobScheduler, eventStore, synchronizationGuard);
  }

  /**
   * Every call reads all five providers and builds a new scheduler. Any provider yielding the
   * wrong type fails here with ClassCastException.
   */
  @Override
  public DefaultScheduler get() {
    return newDefaultScheduler(
        (Executor) executorProvider.get(),
        (com.google.android.datatransport.runtime.backends.e_2) backendRegistryProvider.get(),
        (x_2) jobSchedulerProvider.get(),
        (com.google.android.datatransport.runtime.scheduling.persistence.d_2) eventStoreProvider.get(),
        (u3.a_2) synchronizationGuardProvider.get());
  }
}
