/*
 * Dagger factory producing a CourierComponent from a module instance and eight providers: billing,
 * navigation, URL launching, the flow launcher, cash config, config snapshot, the couriers API and
 * analytics. Each get() resolves all eight providers, passes them to the module's
 * provideBelsaRiaDependencies method, then rejects a null result. The flow launcher input is the
 * type BelsaRiaFlowLauncherFactory supplies, and the URL launcher is the type
 * PresentationPresenterFactory supplies.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.component.CourierComponent;
import app.courier.payment.LogisticsBillingApi;
import app.courier.home.ConfigSnapshot;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.settings.UrlLauncher;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.balance_screen.BalanceBelsaRiaFlowLauncher;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

/**
 * Supplies CourierComponent from eight dependencies handed to BelsaRiaModule in a fixed
 * order. Each parameter has a distinct type, so a mistake in reordering fails compilation rather
 * than silently swapping values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BelsaRiaPresenterFactory implements Factory<CourierComponent> {
  /**
   * Held directly rather than through a provider, so the same module object serves every get()
   * call.
   */
  private BelsaRiaModule module;

  private Provider<LogisticsBillingApi> logisticsBillingApi;

  /**
   * Named for the balance screen, but typed as BalanceTopUpNavigator, the same type
   * BalanceTopUpPresenterFactory takes.
   */
  private Provider<BalanceTopUpNavigator> balanceScreenNavigator;

  private Provider<UrlLauncher> urlLauncher;

  private Provider<BalanceBelsaRiaFlowLauncher> belsaRiaFlowLauncher;

  private Provider<CashConfigAdapter> cashConfig;

  private Provider<ConfigSnapshot> configSnapshot;

  private Provider<LogisticsCouriersApi> logisticsCouriersApi;

  private Provider<AnalyticsEventSink> analytics;

  public BelsaRiaPresenterFactory(BelsaRiaModule module, Provider<LogisticsBillingApi> logisticsBillingApi, Provider<BalanceTopUpNavigator> balanceScreenNavigator, Provider<UrlLauncher> urlLauncher, Provider<BalanceBelsaRiaFlowLauncher> belsaRiaFlowLauncher, Provider<CashConfigAdapter> cashConfig, Provider<ConfigSnapshot> configSnapshot, Provider<LogisticsCouriersApi> logisticsCouriersApi, Provider<AnalyticsEventSink> analytics) {
    this.module = module;
    this.logisticsBillingApi = logisticsBillingApi;
    this.balanceScreenNavigator = balanceScreenNavigator;
    this.urlLauncher = urlLauncher;
    this.belsaRiaFlowLauncher = belsaRiaFlowLauncher;
    this.cashConfig = cashConfig;
    this.configSnapshot = configSnapshot;
    this.logisticsCouriersApi = logisticsCouriersApi;
    this.analytics = analytics;
  }

  /**
   * Returns a factory over the providers without resolving any of them; the argument order mirrors
   * the constructor.
   */
  public static BelsaRiaPresenterFactory create(BelsaRiaModule module, Provider<LogisticsBillingApi> logisticsBillingApi, Provider<BalanceTopUpNavigator> balanceScreenNavigator, Provider<UrlLauncher> urlLauncher, Provider<BalanceBelsaRiaFlowLauncher> belsaRiaFlowLauncher, Provider<CashConfigAdapter> cashConfig, Provider<ConfigSnapshot> configSnapshot, Provider<LogisticsCouriersApi> logisticsCouriersApi, Provider<AnalyticsEventSink> analytics) {
    return new BelsaRiaPresenterFactory(module, logisticsBillingApi, balanceScreenNavigator, urlLauncher, belsaRiaFlowLauncher, cashConfig, configSnapshot, logisticsCouriersApi, analytics);
  }

  /**
   * Static form that skips providers entirely. Callers pass ready instances, the module builds the
   * component through provideBelsaRiaDependencies, and a null return raises NullPointerException.
   */
  public static CourierComponent provideCourierComponent(BelsaRiaModule module,
      LogisticsBillingApi logisticsBillingApi, BalanceTopUpNavigator balanceScreenNavigator,
      UrlLauncher urlLauncher, BalanceBelsaRiaFlowLauncher belsaRiaFlowLauncher,
      CashConfigAdapter cashConfig, ConfigSnapshot configSnapshot,
      LogisticsCouriersApi logisticsCouriersApi, AnalyticsEventSink analytics) {
    return Preconditions.checkNotNullFromProvides(module.provideBelsaRiaDependencies(logisticsBillingApi, balanceScreenNavigator, urlLauncher, belsaRiaFlowLauncher, cashConfig, configSnapshot, logisticsCouriersApi, analytics));
  }

  @Override
  public CourierComponent get() {
    // Arguments are evaluated left to right, so the billing API is resolved first and analytics
    // last. If one provider throws, the later ones are never called and the module is not invoked.
    return provideCourierComponent(module, logisticsBillingApi.get(), balanceScreenNavigator.get(), urlLauncher.get(), belsaRiaFlowLauncher.get(), cashConfig.get(), configSnapshot.get(), logisticsCouriersApi.get(), analytics.get());
  }
}
