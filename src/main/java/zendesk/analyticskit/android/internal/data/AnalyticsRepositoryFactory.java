package zendesk.analyticskit.android.internal.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.w_2;
import dagger.internal.x_2;

import inject.Provider;

import kotlinx.coroutines.L_2;
import kotlinx.coroutines.S_2;

import zendesk.analyticskit.android.internal.storage.AnalyticsStorage;
import zendesk.analyticskit.android.model.AnalyticsEvent;

/**
 * Dagger factory for AnalyticsRepository. It holds five providers and resolves none of them until
 * get() runs.
 */
@DaggerGenerated
@w_2
@x_2
public final class AnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final Provider<AnalyticsEvent> modelProvider;

  private final Provider<AnalyticsService> configProvider;

  private final Provider<AnalyticsStorage> storageProvider;

  private final Provider<S_2> schedulerProvider;

  private final Provider<L_2> dispatcherProvider;

  public AnalyticsRepositoryFactory(Provider<AnalyticsEvent> modelProvider,
      Provider<AnalyticsService> configProvider, Provider<AnalyticsStorage> storageProvider,
      Provider<S_2> schedulerProvider, Provider<L_2> dispatcherProvider) {
    this.modelProvider = modelProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AnalyticsRepositoryFactory create(Provider<AnalyticsEvent> modelProvider,
      Provider<AnalyticsService> configProvider, Provider<AnalyticsStorage> storageProvider,
      Provider<S_2> schedulerProvider, Provider<L_2> dispatcherProvider) {
    return new AnalyticsRepositoryFactory(modelProvider, configProvider, storageProvider, schedulerProvider, dispatcherProvider);
  }

  /**
   * The argument order must match the AnalyticsRepository constructor: event, service, storage,
   * then the S_2 and L_2 values.
   */
  public static AnalyticsRepository newInstance(AnalyticsEvent model, AnalyticsService config,
      AnalyticsStorage storage, S_2 scheduler, L_2 dispatcher) {
    return new AnalyticsRepository(model, config, storage, scheduler, dispatcher);
  }

  /**
   * Each call asks every provider again and builds a new repository, so nothing is shared unless
   * the providers themselves return shared objects.
   */
  @Override
  public AnalyticsRepository get() {
    return newInstance(modelProvider.get(), configProvider.get(), storageProvider.get(), schedulerProvider.get(), dispatcherProvider.get());
  }
}
