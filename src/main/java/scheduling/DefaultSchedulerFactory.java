/*
 * Dependency injection factory for DefaultScheduler: it holds five raw Providers, and on each get
 * it pulls one value from each, casts it and builds a new scheduler. create and
 * newDefaultScheduler are static entry points for building the factory or the scheduler directly.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;

@DaggerGenerated
@com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata
@com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata
public final class DefaultSchedulerFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory<DefaultScheduler> {
  /**
   * Raw Provider types leave type checking to the casts in get; a provider that returns the wrong
   * type fails there with ClassCastException.
   */
  private final javax.inject.Provider executorProvider;
  private final javax.inject.Provider backendRegistryProvider;
  private final javax.inject.Provider jobSchedulerProvider;
  private final javax.inject.Provider eventStoreProvider;
  private final javax.inject.Provider synchronizationGuardProvider;

  public DefaultSchedulerFactory(
      javax.inject.Provider executorProvider,
      javax.inject.Provider backendRegistryProvider,
      javax.inject.Provider jobSchedulerProvider,
      javax.inject.Provider eventStoreProvider,
      javax.inject.Provider synchronizationGuardProvider) {
    // Stores the providers without calling them; values are fetched lazily in get.
    this.executorProvider = executorProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.synchronizationGuardProvider = synchronizationGuardProvider;
  }

  public static DefaultSchedulerFactory create(
      javax.inject.Provider executorProvider,
      javax.inject.Provider backendRegistryProvider,
      javax.inject.Provider jobSchedulerProvider,
      javax.inject.Provider eventStoreProvider,
      javax.inject.Provider synchronizationGuardProvider) {
    // Provider order must match the constructor: executor, backend registry, work scheduler, event
    // store, synchronization guard.
    return new DefaultSchedulerFactory(
        executorProvider,
        backendRegistryProvider,
        jobSchedulerProvider,
        eventStoreProvider,
        synchronizationGuardProvider);
  }

  public static DefaultScheduler newDefaultScheduler(
      Executor executor,
      com.google.android.datatransport.runtime.backends.BackendRegistry backendRegistry,
      WorkScheduler jobScheduler,
      com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore,
      com.google.android.datatransport.runtime.synchronization.SynchronizationGuard synchronizationGuard) {
    // Arguments pass straight through in DefaultScheduler's constructor order; nothing is cached,
    // so each call yields a separate instance.
    return new DefaultScheduler(executor, backendRegistry, jobScheduler, eventStore, synchronizationGuard);
  }

  @Override
  public DefaultScheduler get() {
    // Every provider is called again on each get, so whether dependencies are shared depends on
    // the providers passed in.
    return newDefaultScheduler(
        (Executor) executorProvider.get(),
        (com.google.android.datatransport.runtime.backends.BackendRegistry) backendRegistryProvider.get(),
        (WorkScheduler) jobSchedulerProvider.get(),
        (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) eventStoreProvider.get(),
        (com.google.android.datatransport.runtime.synchronization.SynchronizationGuard) synchronizationGuardProvider.get());
  }
}
