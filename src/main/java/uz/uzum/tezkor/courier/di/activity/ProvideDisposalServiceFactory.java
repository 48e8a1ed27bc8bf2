/*
 * Builds a DisposalEnvironment from seven inputs fetched on every get call and passed to
 * provideDisposalDependencies, whose result must not be null. Field names do not match what the
 * providers carry. The get method maps each field to a parameter by its position in the call, not
 * by field order. Correct wiring therefore depends on create receiving the providers in the
 * constructor's order.
 */
package uz.uzum.tezkor.courier.di.activity;

import android.content.Context;
import app.courier.home.ConfigSnapshot;
import app.courier.api.CourierOrdersApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import disposal.ApplicationIdInfo;
import disposal.DisposalNavigator;
import disposal.DisposalEnvironment;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

/**
 * Supplies the DisposalEnvironment (DisposalService) through DisposalModule's companion, so this
 * factory holds no module instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideDisposalServiceFactory implements Factory<DisposalEnvironment> {
  private Provider contextProvider;

  /**
   * Carries the DisposalNavigator, passed second.
   */
  private Provider configProvider;

  /**
   * Carries the ApplicationIdInfo, passed fifth.
   */
  private Provider listenerProvider;

  /**
   * Carries the CourierOrdersApi, passed sixth.
   */
  private Provider trackerProvider;

  private Provider analyticsProvider;

  /**
   * Carries the LogisticsCouriersApi, passed last.
   */
  private Provider apiProvider;

  /**
   * Carries the ConfigSnapshot, passed fourth, after the analytics sink.
   */
  private Provider eventsProvider;

  public ProvideDisposalServiceFactory(Provider contextProvider, Provider configProvider, Provider listenerProvider, Provider trackerProvider, Provider analyticsProvider, Provider apiProvider, Provider eventsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.listenerProvider = listenerProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
    this.eventsProvider = eventsProvider;
  }

  public static ProvideDisposalServiceFactory create(Provider contextProvider, Provider configProvider, Provider listenerProvider, Provider trackerProvider, Provider analyticsProvider, Provider apiProvider, Provider eventsProvider) {
    return new ProvideDisposalServiceFactory(contextProvider, configProvider, listenerProvider, trackerProvider, analyticsProvider, apiProvider, eventsProvider);
  }

  /**
   * Providers are read in argument order: context, navigator, analytics, config, application id
   * info, orders API, then couriers API. A wrong type from any of them throws ClassCastException
   * at its cast, after the earlier providers have already run.
   */
  @Override
  public DisposalEnvironment get() {
    return provideDisposalService((Context) contextProvider.get(), (DisposalNavigator) configProvider.get(), (AnalyticsEventSink) analyticsProvider.get(), (ConfigSnapshot) eventsProvider.get(), (ApplicationIdInfo) listenerProvider.get(), (CourierOrdersApi) trackerProvider.get(), (LogisticsCouriersApi) apiProvider.get());
  }

  public static DisposalEnvironment provideDisposalService(Context context, DisposalNavigator disposalNavigator, AnalyticsEventSink analytics, ConfigSnapshot config, ApplicationIdInfo applicationIdInfo, CourierOrdersApi courierOrdersApi, LogisticsCouriersApi logisticsCouriersApi) { return Preconditions.checkNotNullFromProvides(DisposalModule.Companion.provideDisposalDependencies(context, disposalNavigator, analytics, config, applicationIdInfo, courierOrdersApi, logisticsCouriersApi)); }
}
