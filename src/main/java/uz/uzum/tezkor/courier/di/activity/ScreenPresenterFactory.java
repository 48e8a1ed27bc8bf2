/*
 * Gathers the collaborators of the orders screens and hands them to
 * OrdersActivityModule.provideScreenDependencies, which returns the OrdersFeatureDependencies.
 * Twenty providers feed get(), and each value is cast to the parameter type at its position. The
 * static providePresenter forwards all twenty values to the module in the same order. Several
 * inputs are of types that sibling factories construct, such as OrderDisposalConfigAdapter,
 * OrdersBannerLoaderAdapter and NavigationTabBarAdapter. No instance is kept between calls: each
 * get() resolves all twenty providers again and calls the module again.
 */
package uz.uzum.tezkor.courier.di.activity;

import android.content.Context;

import app.courier.api.CourierOrdersApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigSnapshot;
import orders.di.OrdersComponent;
import orders.di.OrdersFeatureDependencies;
import app.courier.settings.DialerLauncher;
import app.courier.settings.ExternalAppsAnalytics;
import app.courier.settings.MapLauncher;
import app.courier.settings.TranslatorLauncher;
import app.courier.settings.UrlLauncher;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;
import uz.uzum.tezkor.courier.translate.TranslateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenPresenterFactory implements Factory<OrdersFeatureDependencies> {

  /**
   * Stores the module and twenty raw providers without calling any of them, so resolution waits
   * until get(). The parameter order here matches create() and the order in which get() later
   * resolves the values.
   */
  public ScreenPresenterFactory(OrdersActivityModule module, Provider componentProvider, Provider shiftNavigatorProvider, Provider disposalNavigatorProvider, Provider courierOrdersApiProvider, Provider logisticsCouriersApiProvider, Provider contextProvider, Provider orderDisposalConfigProvider, Provider configSnapshotProvider, Provider analyticsEventSinkProvider, Provider urlLauncherProvider, Provider supportRepositoryAdapterProvider, Provider bannerLoaderProvider, Provider bottomBarVisibilityListenerProvider, Provider dialerLauncherProvider, Provider mapLauncherProvider, Provider externalAppsAnalyticsProvider, Provider postponedShiftOfferControllerProvider, Provider ralmeFenRepositoryProvider, Provider translatorLauncherProvider, Provider translateUseCaseProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.shiftNavigatorProvider = shiftNavigatorProvider;
    this.disposalNavigatorProvider = disposalNavigatorProvider;
    this.courierOrdersApiProvider = courierOrdersApiProvider;
    this.logisticsCouriersApiProvider = logisticsCouriersApiProvider;
    this.contextProvider = contextProvider;
    this.orderDisposalConfigProvider = orderDisposalConfigProvider;
    this.configSnapshotProvider = configSnapshotProvider;
    this.analyticsEventSinkProvider = analyticsEventSinkProvider;
    this.urlLauncherProvider = urlLauncherProvider;
    this.supportRepositoryAdapterProvider = supportRepositoryAdapterProvider;
    this.bannerLoaderProvider = bannerLoaderProvider;
    this.bottomBarVisibilityListenerProvider = bottomBarVisibilityListenerProvider;
    this.dialerLauncherProvider = dialerLauncherProvider;
    this.mapLauncherProvider = mapLauncherProvider;
    this.externalAppsAnalyticsProvider = externalAppsAnalyticsProvider;
    this.postponedShiftOfferControllerProvider = postponedShiftOfferControllerProvider;
    this.ralmeFenRepositoryProvider = ralmeFenRepositoryProvider;
    this.translatorLauncherProvider = translatorLauncherProvider;
    this.translateUseCaseProvider = translateUseCaseProvider;
  }

  public static ScreenPresenterFactory create(OrdersActivityModule module, Provider componentProvider, Provider shiftNavigatorProvider, Provider disposalNavigatorProvider, Provider courierOrdersApiProvider, Provider logisticsCouriersApiProvider, Provider contextProvider, Provider orderDisposalConfigProvider, Provider configSnapshotProvider, Provider analyticsEventSinkProvider, Provider urlLauncherProvider, Provider supportRepositoryAdapterProvider, Provider bannerLoaderProvider, Provider bottomBarVisibilityListenerProvider, Provider dialerLauncherProvider, Provider mapLauncherProvider, Provider externalAppsAnalyticsProvider, Provider postponedShiftOfferControllerProvider, Provider ralmeFenRepositoryProvider, Provider translatorLauncherProvider, Provider translateUseCaseProvider) {
    // Arguments are passed through by position. Reordering them here or in the constructor swaps
    // which provider feeds which field, and that shows up only as a ClassCastException in get().
    return new ScreenPresenterFactory(module, componentProvider, shiftNavigatorProvider, disposalNavigatorProvider, courierOrdersApiProvider, logisticsCouriersApiProvider, contextProvider, orderDisposalConfigProvider, configSnapshotProvider, analyticsEventSinkProvider, urlLauncherProvider, supportRepositoryAdapterProvider, bannerLoaderProvider, bottomBarVisibilityListenerProvider, dialerLauncherProvider, mapLauncherProvider, externalAppsAnalyticsProvider, postponedShiftOfferControllerProvider, ralmeFenRepositoryProvider, translatorLauncherProvider, translateUseCaseProvider);
  }
   /**
    * The module whose provideScreenDependencies builds the result; the same instance is reused
    * across every get().
    */
   private OrdersActivityModule module;
   /**
    * Must yield the OrdersComponent that is passed first to the module. ModuleNavigatorFactory
    * also takes an OrdersComponent, to build an ActivityLauncher.
    */
   private Provider componentProvider;
   /**
    * Must yield the ShiftNavigatorAdapter that providePresenter passes second.
    */
   private Provider shiftNavigatorProvider;
   private Provider disposalNavigatorProvider;
   private Provider courierOrdersApiProvider;
   private Provider logisticsCouriersApiProvider;
   /**
    * Must yield an android Context, which the module receives as its sixth argument.
    */
   private Provider contextProvider;
   /**
    * Must yield an OrderDisposalConfigAdapter, the wrapper that DomainStoreFactory creates around
    * an OrderDisposalConfig.
    */
   private Provider orderDisposalConfigProvider;
   /**
    * Must yield a ConfigSnapshot; ShiftOfferUseCaseFactory draws the same type from its own
    * configSnapshotProvider.
    */
   private Provider configSnapshotProvider;
   /**
    * Must yield an AnalyticsEventSink, the same type that OrdersInteractorFactory and
    * ShiftOfferUseCaseFactory consume.
    */
   private Provider analyticsEventSinkProvider;
   private Provider urlLauncherProvider;
   /**
    * Must yield an OrdersSupportRepositoryAdapter.
    */
   private Provider supportRepositoryAdapterProvider;
   /**
    * Must yield an OrdersBannerLoaderAdapter, the type that BannerLoaderHolderFactory builds
    * around a BannerLoader.
    */
   private Provider bannerLoaderProvider;
   /**
    * Must yield a NavigationTabBarAdapter, which providePresenter receives as analyticsEvents and
    * forwards in that position.
    */
   private Provider bottomBarVisibilityListenerProvider;
   private Provider dialerLauncherProvider;
   private Provider mapLauncherProvider;
   private Provider externalAppsAnalyticsProvider;
   /**
    * Must yield an OrdersPostponedShiftOfferControllerAdapter, which is passed to the module as
    * postponeActionHandler.
    */
   private Provider postponedShiftOfferControllerProvider;
   /**
    * Supplies the RalmeFenAdapter argument, which providePresenter names navigationBarReceiver.
    */
   private Provider ralmeFenRepositoryProvider;
   private Provider translatorLauncherProvider;
   /**
    * Must yield a TranslateUseCase, the last argument handed to the module.
    */
   private Provider translateUseCaseProvider;

   /**
    * Takes values that are already resolved, so it does no provider lookups and no casts. Every
    * argument goes to provideScreenDependencies in the order declared here. Only the module's
    * return value is checked for null, not the inputs.
    */
   public static OrdersFeatureDependencies providePresenter(
      OrdersActivityModule module,
      OrdersComponent component,
      ShiftNavigatorAdapter shiftNavigator,
      DisposalNavigatorAdapter disposalNavigator,
      CourierOrdersApi orderApi,
      LogisticsCouriersApi logisticsCouriersApi,
      Context context,
      OrderDisposalConfigAdapter configStore,
      ConfigSnapshot configHolder,
      AnalyticsEventSink analytics,
      UrlLauncher urlLauncher,
      OrdersSupportRepositoryAdapter ordersSupportRepository,
      OrdersBannerLoaderAdapter ordersBannerLoader,
      NavigationTabBarAdapter analyticsEvents,
      DialerLauncher dialerLauncher,
      MapLauncher mapLauncher,
      ExternalAppsAnalytics externalAppsAnalytics,
      OrdersPostponedShiftOfferControllerAdapter postponeActionHandler,
      RalmeFenAdapter navigationBarReceiver,
      TranslatorLauncher translatorLauncher,
      TranslateUseCase translateUseCase
   ) {
      // The module's result goes through Preconditions.checkNotNullFromProvides before the cast to
      // OrdersFeatureDependencies.
      return (OrdersFeatureDependencies)Preconditions.checkNotNullFromProvides(
         module.provideScreenDependencies(
            component,
            shiftNavigator,
            disposalNavigator,
            orderApi,
            logisticsCouriersApi,
            context,
            configStore,
            configHolder,
            analytics,
            urlLauncher,
            ordersSupportRepository,
            ordersBannerLoader,
            analyticsEvents,
            dialerLauncher,
            mapLauncher,
            externalAppsAnalytics,
            postponeActionHandler,
            navigationBarReceiver,
            translatorLauncher,
            translateUseCase
         )
      );
   }

   /**
    * Returns whatever the module builds, already confirmed non-null by providePresenter.
    */
   @Override
   public OrdersFeatureDependencies get() {
      // Java evaluates these arguments left to right, so the providers are queried in field order,
      // component first and translateUseCase last. If one throws, the ones after it are never
      // asked. Each raw value is cast to the parameter type at its position, so a binding of the
      // wrong type fails with ClassCastException before the module runs.
      return providePresenter(
         this.module,
         (OrdersComponent)this.componentProvider.get(),
         (ShiftNavigatorAdapter)this.shiftNavigatorProvider.get(),
         (DisposalNavigatorAdapter)this.disposalNavigatorProvider.get(),
         (CourierOrdersApi)this.courierOrdersApiProvider.get(),
         (LogisticsCouriersApi)this.logisticsCouriersApiProvider.get(),
         (Context)this.contextProvider.get(),
         (OrderDisposalConfigAdapter)this.orderDisposalConfigProvider.get(),
         (ConfigSnapshot)this.configSnapshotProvider.get(),
         (AnalyticsEventSink)this.analyticsEventSinkProvider.get(),
         (UrlLauncher)this.urlLauncherProvider.get(),
         (OrdersSupportRepositoryAdapter)this.supportRepositoryAdapterProvider.get(),
         (OrdersBannerLoaderAdapter)this.bannerLoaderProvider.get(),
         (NavigationTabBarAdapter)this.bottomBarVisibilityListenerProvider.get(),
         (DialerLauncher)this.dialerLauncherProvider.get(),
         (MapLauncher)this.mapLauncherProvider.get(),
         (ExternalAppsAnalytics)this.externalAppsAnalyticsProvider.get(),
         (OrdersPostponedShiftOfferControllerAdapter)this.postponedShiftOfferControllerProvider.get(),
         (RalmeFenAdapter)this.ralmeFenRepositoryProvider.get(),
         (TranslatorLauncher)this.translatorLauncherProvider.get(),
         (TranslateUseCase)this.translateUseCaseProvider.get()
      );
   }
}
