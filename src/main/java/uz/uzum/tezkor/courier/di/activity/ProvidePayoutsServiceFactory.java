/*
 * On each get call the three providers are read in order and cast to NavigationCloseAdapter,
 * AnalyticsEventSink and LogisticsBillingApi. They are then passed with the stored PayoutsModule
 * to providePayoutsDependencies. A null result from the module throws NullPointerException through
 * Dagger's check.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import payouts.PayoutsComponentDependencies;
import app.courier.payment.LogisticsBillingApi;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;

/**
 * Supplies the payouts dependencies (PayoutsService) from PayoutsModule, using a NavigationCloseAdapter as router along with
 * analytics and a LogisticsBillingApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidePayoutsServiceFactory implements Factory<PayoutsComponentDependencies> {
  private PayoutsModule module;

  /**
   * Must yield a NavigationCloseAdapter, the type that NavigationRouterFactory2 builds around the
   * NavigationManager.
   */
  private Provider navigationProvider;

  private Provider analyticsProvider;

  /**
   * Despite its name, this provider must yield a LogisticsBillingApi; anything else throws
   * ClassCastException in get.
   */
  private Provider configProvider;

  public ProvidePayoutsServiceFactory(PayoutsModule module, Provider navigationProvider, Provider analyticsProvider, Provider configProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  public static ProvidePayoutsServiceFactory create(PayoutsModule module, Provider navigationProvider, Provider analyticsProvider, Provider configProvider) {
    return new ProvidePayoutsServiceFactory(module, navigationProvider, analyticsProvider, configProvider);
  }

  @Override
  public PayoutsComponentDependencies get() {
    return providePayoutsService(module, (NavigationCloseAdapter) navigationProvider.get(), (AnalyticsEventSink) analyticsProvider.get(), (LogisticsBillingApi) configProvider.get());
  }

  /**
   * Static so that a caller with resolved arguments can get the dependencies without providers;
   * the same null check applies.
   */
  public static PayoutsComponentDependencies providePayoutsService(PayoutsModule instance, NavigationCloseAdapter router,
      AnalyticsEventSink analytics, LogisticsBillingApi logisticsBillingApi) { return Preconditions.checkNotNullFromProvides(instance.providePayoutsDependencies(router, analytics, logisticsBillingApi)); }
}
