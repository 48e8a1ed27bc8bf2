/*
 * Builds AnalyticsRepository objects for the Dagger-style graph. The constructor, or create,
 * stores five providers; each get() pulls one value from each of them and passes the values by
 * position to newInstance, which calls the repository constructor. The factory caches nothing, so
 * a new repository is made on every get() unless the caller wraps this factory in a caching
 * provider.
 */
package zendesk.analyticskit.android.internal.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import zendesk.analyticskit.android.internal.storage.AnalyticsStorage;
import zendesk.analyticskit.android.model.AnalyticsEvent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final Provider<AnalyticsEvent> modelProvider;

  private final Provider<AnalyticsService> configProvider;

  private final Provider<AnalyticsStorage> storageProvider;

  /**
   * Despite its name, this provider supplies the CoroutineScope passed as the fourth constructor
   * argument.
   */
  private final Provider<CoroutineScope> schedulerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AnalyticsRepositoryFactory(Provider<AnalyticsEvent> modelProvider,
      Provider<AnalyticsService> configProvider, Provider<AnalyticsStorage> storageProvider,
      Provider<CoroutineScope> schedulerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.modelProvider = modelProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static entry point used by generated components; it does the same as the constructor.
   */
  public static AnalyticsRepositoryFactory create(Provider<AnalyticsEvent> modelProvider,
      Provider<AnalyticsService> configProvider, Provider<AnalyticsStorage> storageProvider,
      Provider<CoroutineScope> schedulerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AnalyticsRepositoryFactory(modelProvider, configProvider, storageProvider, schedulerProvider, dispatcherProvider);
  }

  /**
   * The argument order must match the AnalyticsRepository constructor: event, service, storage,
   * then the CoroutineScope and CoroutineDispatcher values.
   */
  public static AnalyticsRepository newInstance(AnalyticsEvent model, AnalyticsService config,
      AnalyticsStorage storage, CoroutineScope scheduler, CoroutineDispatcher dispatcher) {
    return new AnalyticsRepository(model, config, storage, scheduler, dispatcher);
  }

  @Override
  public AnalyticsRepository get() {
    // Java evaluates arguments from left to right, so the providers are called in the order event,
    // service, storage, scope, dispatcher, and a provider that throws stops the calls after it.
    return newInstance(modelProvider.get(), configProvider.get(), storageProvider.get(), schedulerProvider.get(), dispatcherProvider.get());
  }
}
