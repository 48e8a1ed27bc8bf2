/*
 * Assembles the OrdersAppDependencies bundle from twelve inputs, passed by position to the
 * module's provideOrdersDependencies. Several inputs are types that other factories here produce:
 * OrdersAuthAdapter from TaskRunnerFactory, PendingIntentFactory from ConnectivityFactory,
 * FloatProvider from TrackerFactory and FlowProvider from OrderPushRepositoryFactory. The result
 * is the input that SessionStoreFactory turns into an OrdersApplicationComponent. get() resolves
 * every provider, then the static provideCourierDependencies makes the single module call and
 * rejects a null result.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;
import app.courier.api.CourierOrdersApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigSnapshot;
import orders.di.FlowProvider;
import orders.di.FloatProvider;
import orders.di.OrdersAppDependencies;
import orders.di.PendingIntentFactory;
import logistics.LogisticsOrdersLogApi;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;
import uz.uzum.tezkor.courier.di.activity.OrderDisposalConfigAdapter;
import uz.uzum.tezkor.courier.location.CoordinateProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourierDependenciesFactory implements Factory<OrdersAppDependencies> {
  private final OrdersApplicationModule module;

  private final Provider<LogisticsOrdersLogApi> sourceProvider;

  private final Provider<LogisticsCouriersApi> apiProvider;

  private final Provider<CourierOrdersApi> gatewayProvider;

  /**
   * OrdersAuthAdapter is declared in this package and is what TaskRunnerFactory builds from an
   * AuthRepository.
   */
  private final Provider<OrdersAuthAdapter> tokenProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PendingIntentFactory> settingsProvider;

  private final Provider<FloatProvider> preferencesProvider;

  private final Provider<ConfigSnapshot> resourcesProvider;

  private final Provider<AnalyticsEventSink> analyticsProvider;

  private final Provider<OrderDisposalConfigAdapter> activityProvider;

  private final Provider<FlowProvider> repositoryProvider;

  private final Provider<CoordinateProvider> locationProvider;

  /**
   * Each provider is stored unresolved and nothing is fetched until get(), so building the factory
   * builds none of the dependencies.
   */
  public CourierDependenciesFactory(OrdersApplicationModule module,
      Provider<LogisticsOrdersLogApi> sourceProvider, Provider<LogisticsCouriersApi> apiProvider,
      Provider<CourierOrdersApi> gatewayProvider, Provider<OrdersAuthAdapter> tokenProvider,
      Provider<Context> contextProvider, Provider<PendingIntentFactory> settingsProvider,
      Provider<FloatProvider> preferencesProvider,
      Provider<ConfigSnapshot> resourcesProvider,
      Provider<AnalyticsEventSink> analyticsProvider,
      Provider<OrderDisposalConfigAdapter> activityProvider,
      Provider<FlowProvider> repositoryProvider,
      Provider<CoordinateProvider> locationProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.apiProvider = apiProvider;
    this.gatewayProvider = gatewayProvider;
    this.tokenProvider = tokenProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
  }

  public static CourierDependenciesFactory create(OrdersApplicationModule module,
      Provider<LogisticsOrdersLogApi> sourceProvider, Provider<LogisticsCouriersApi> apiProvider,
      Provider<CourierOrdersApi> gatewayProvider, Provider<OrdersAuthAdapter> tokenProvider,
      Provider<Context> contextProvider, Provider<PendingIntentFactory> settingsProvider,
      Provider<FloatProvider> preferencesProvider,
      Provider<ConfigSnapshot> resourcesProvider,
      Provider<AnalyticsEventSink> analyticsProvider,
      Provider<OrderDisposalConfigAdapter> activityProvider,
      Provider<FlowProvider> repositoryProvider,
      Provider<CoordinateProvider> locationProvider) {
    return new CourierDependenciesFactory(module, sourceProvider, apiProvider, gatewayProvider, tokenProvider, contextProvider, settingsProvider, preferencesProvider, resourcesProvider, analyticsProvider, activityProvider, repositoryProvider, locationProvider);
  }

  /**
   * Arguments map one-to-one, in this order, onto provideOrdersDependencies. The names here
   * (source, api, gateway and so on) are only parameter labels, and the module receives the values
   * by position. A null result throws NullPointerException.
   */
  public static OrdersAppDependencies provideCourierDependencies(OrdersApplicationModule module,
      LogisticsOrdersLogApi source, LogisticsCouriersApi api, CourierOrdersApi gateway,
      OrdersAuthAdapter token, Context context,
      PendingIntentFactory settings, FloatProvider preferences,
      ConfigSnapshot resources, AnalyticsEventSink analytics,
      OrderDisposalConfigAdapter activity, FlowProvider repository,
      CoordinateProvider location) {
    return Preconditions.checkNotNullFromProvides(module.provideOrdersDependencies(source, api, gateway, token, context, settings, preferences, resources, analytics, activity, repository, location));
  }

  @Override
  public OrdersAppDependencies get() {
    // Java evaluates these arguments left to right, so sourceProvider is resolved first and
    // locationProvider last. If one provider throws, the providers after it are never called and
    // the module is not reached. Every call resolves all twelve again.
    return provideCourierDependencies(module, sourceProvider.get(), apiProvider.get(), gatewayProvider.get(), tokenProvider.get(), contextProvider.get(), settingsProvider.get(), preferencesProvider.get(), resourcesProvider.get(), analyticsProvider.get(), activityProvider.get(), repositoryProvider.get(), locationProvider.get());
  }
}
