package uz.uzum.tezkor.courier.di.activity;

import logisticscouriers.LogisticsCouriersApiProvider;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

/**
 * Supplies a LogisticsCouriersApiProvider that CouriersApiModule builds around a
 * LogisticsCouriersApi.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class LogisticsRepositoryFactory implements dagger.internal.Factory<LogisticsCouriersApiProvider> {
  private CouriersApiModule componentProvider;

  private dagger.internal.Provider apiProvider;

  @Override
  public LogisticsCouriersApiProvider get() {
    // apiProvider must yield LogisticsCouriersApi, or the cast fails each time get() runs.
    return provideRepository(componentProvider, (LogisticsCouriersApi) apiProvider.get());
  }

  public static LogisticsCouriersApiProvider provideRepository(CouriersApiModule instance,
      LogisticsCouriersApi api) {
    return (LogisticsCouriersApiProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApiProvider(api));
  }
}
