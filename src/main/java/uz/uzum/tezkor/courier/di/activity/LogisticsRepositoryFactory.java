/*
 * Wraps a LogisticsCouriersApi into a LogisticsCouriersApiProvider. get() fetches the API from
 * apiProvider and passes it with the held CouriersApiModule to provideRepository, which calls
 * provideCouriersApiProvider and throws NullPointerException if that call returns null.
 */
package uz.uzum.tezkor.courier.di.activity;

import logistics.LogisticsCouriersApiProvider;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class LogisticsRepositoryFactory implements dagger.internal.Factory<LogisticsCouriersApiProvider> {
  private CouriersApiModule componentProvider;

  /**
   * Must yield a LogisticsCouriersApi; it is read again on every get() call.
   */
  private dagger.internal.Provider apiProvider;

  public LogisticsRepositoryFactory(CouriersApiModule componentProvider, dagger.internal.Provider apiProvider) {
    this.componentProvider = componentProvider;
    this.apiProvider = apiProvider;
  }

  public static LogisticsRepositoryFactory create(CouriersApiModule componentProvider, dagger.internal.Provider apiProvider) {
    return new LogisticsRepositoryFactory(componentProvider, apiProvider);
  }

  @Override
  public LogisticsCouriersApiProvider get() {
    return provideRepository(componentProvider, (LogisticsCouriersApi) apiProvider.get());
  }

  /**
   * Static, so it can run with any module instance without building the factory.
   */
  public static LogisticsCouriersApiProvider provideRepository(CouriersApiModule instance,
      LogisticsCouriersApi api) {
    return (LogisticsCouriersApiProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCouriersApiProvider(api));
  }
}
