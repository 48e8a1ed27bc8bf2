/*
 * Dagger factory for BalanceTopUpDependencies, assembled from six collaborators: analytics, a
 * top-up navigator, the billing and couriers APIs, a config snapshot and a map launcher. Each
 * get() pulls one value from every provider and passes them, in constructor order, to the module's
 * companion provider method, whose result must not be null. No module instance is held because
 * that method is reached through the module's companion object.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.payment.LogisticsBillingApi;
import app.courier.home.ConfigSnapshot;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.settings.MapLauncher;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpDependencies;
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigator;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceTopUpPresenterFactory implements Factory<BalanceTopUpDependencies> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until get() runs.
   */
  private Provider<AnalyticsEventSink> analytics;

  private Provider<BalanceTopUpNavigator> navigator;

  private Provider<LogisticsBillingApi> logisticsBillingApi;

  private Provider<ConfigSnapshot> configSnapshot;

  private Provider<MapLauncher> mapLauncher;

  private Provider<LogisticsCouriersApi> logisticsCouriersApi;

  public BalanceTopUpPresenterFactory(Provider<AnalyticsEventSink> analytics, Provider<BalanceTopUpNavigator> navigator, Provider<LogisticsBillingApi> logisticsBillingApi, Provider<ConfigSnapshot> configSnapshot, Provider<MapLauncher> mapLauncher, Provider<LogisticsCouriersApi> logisticsCouriersApi) {
    this.analytics = analytics;
    this.navigator = navigator;
    this.logisticsBillingApi = logisticsBillingApi;
    this.configSnapshot = configSnapshot;
    this.mapLauncher = mapLauncher;
    this.logisticsCouriersApi = logisticsCouriersApi;
  }

  /**
   * Returns a new factory around the six providers; none of them is resolved at this point.
   */
  public static BalanceTopUpPresenterFactory create(Provider<AnalyticsEventSink> analytics, Provider<BalanceTopUpNavigator> navigator, Provider<LogisticsBillingApi> logisticsBillingApi, Provider<ConfigSnapshot> configSnapshot, Provider<MapLauncher> mapLauncher, Provider<LogisticsCouriersApi> logisticsCouriersApi) {
    return new BalanceTopUpPresenterFactory(analytics, navigator, logisticsBillingApi, configSnapshot, mapLauncher, logisticsCouriersApi);
  }
  /**
   * Static entry point usable without a factory. It forwards the six arguments unchanged, and
   * Dagger's checkNotNullFromProvides throws NullPointerException if the companion method returns
   * null.
   */
  public static BalanceTopUpDependencies provideBalanceTopUpDependencies(
      AnalyticsEventSink analytics, BalanceTopUpNavigator navigator,
      LogisticsBillingApi logisticsBillingApi, ConfigSnapshot configSnapshot,
      MapLauncher mapLauncher, LogisticsCouriersApi logisticsCouriersApi) {
    return Preconditions.checkNotNullFromProvides(BalanceTopUpModule.Companion.provideBalanceTopUpDependencies(analytics, navigator, logisticsBillingApi, configSnapshot, mapLauncher, logisticsCouriersApi));
  }

  @Override
  public BalanceTopUpDependencies get() {
    // Arguments are evaluated left to right, so analytics is resolved first and the couriers API
    // last. A provider that throws stops the later ones from being resolved and the module from
    // being called.
    return provideBalanceTopUpDependencies(analytics.get(), navigator.get(), logisticsBillingApi.get(), configSnapshot.get(), mapLauncher.get(), logisticsCouriersApi.get());
  }
}
