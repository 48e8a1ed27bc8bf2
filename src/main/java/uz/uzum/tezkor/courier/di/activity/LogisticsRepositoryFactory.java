package uz.uzum.tezkor.courier.di.activity;

import logisticscouriers.LogisticsCouriersApiProvider;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

/**
 * Supplies a LogisticsCouriersApiProvider that CouriersApiModule builds around a
 * LogisticsCouriersApi.
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class LogisticsRepositoryFactory implements dagger.internal.h_2<LogisticsCouriersApiProvider> {
  private CouriersApiModule componentProvider;

  private dagger.internal.t_2 apiProvider;

  @Override
  public LogisticsCouriersApiProvider get() {
    // apiProvider must yield LogisticsCouriersApi, or the cast fails each time get() runs.
    return provideRepository(componentProvider, (LogisticsCouriersApi) apiProvider.get());
  }

  public static LogisticsCouriersApiProvider provideRepository(CouriersApiModule instance,
      LogisticsCouriersApi api) {
    return (LogisticsCouriersApiProvider) dagger.internal.s_2.e(instance.provideApiProvider(api));
  }
}
