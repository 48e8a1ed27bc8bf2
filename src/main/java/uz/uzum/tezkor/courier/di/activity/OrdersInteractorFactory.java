/*
 * Assembles CourierDependencies by handing a LogisticsCouriersApi, a BannerDeeplinkHandler and an
 * AnalyticsEventSink to BannerActivityModule.createBannerActivityPluginDependencies. get() pulls
 * one value from each of three providers. The static provideOrdersInteractor makes the module call
 * and rejects a null result. ProviderFactory takes this result type as input to build a
 * BannerFeature.
 */
package uz.uzum.tezkor.courier.di.activity;

import courier.banner.CourierDependencies;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersInteractorFactory implements Factory<CourierDependencies> {
   private final BannerActivityModule module;
   private final Provider logisticsCouriersApiProvider;
   /**
    * This provider must yield a BannerDeeplinkHandler, the type that ViewModelFactory builds
    * around an IntentHandler.
    */
   private final Provider deeplinkHandlerProvider;
   private final Provider analyticsEventSinkProvider;

   public OrdersInteractorFactory(
      BannerActivityModule module,
      Provider logisticsCouriersApiProvider,
      Provider deeplinkHandlerProvider,
      Provider analyticsEventSinkProvider
   ) {
      this.module = module;
      this.logisticsCouriersApiProvider = logisticsCouriersApiProvider;
      this.deeplinkHandlerProvider = deeplinkHandlerProvider;
      this.analyticsEventSinkProvider = analyticsEventSinkProvider;
   }

   public static CourierDependencies provideOrdersInteractor(
      BannerActivityModule module,
      LogisticsCouriersApi logisticsCouriersApi,
      BannerDeeplinkHandler deeplinkHandler,
      AnalyticsEventSink analytics
   ) {
      // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
      // null CourierDependencies leaves this method.
      return (CourierDependencies)Preconditions.checkNotNullFromProvides(
         module.createBannerActivityPluginDependencies(logisticsCouriersApi, deeplinkHandler, analytics)
      );
   }

   public static OrdersInteractorFactory create(
      BannerActivityModule module,
      Provider logisticsCouriersApiProvider,
      Provider deeplinkHandlerProvider,
      Provider analyticsEventSinkProvider
   ) {
      return new OrdersInteractorFactory(module, logisticsCouriersApiProvider, deeplinkHandlerProvider, analyticsEventSinkProvider);
   }

   @Override
   public CourierDependencies get() {
      // Providers are queried left to right: the API first, then the deeplink handler, then
      // analytics. Each cast throws ClassCastException on a binding of the wrong type.
      return provideOrdersInteractor(
         this.module,
         (LogisticsCouriersApi)this.logisticsCouriersApiProvider.get(),
         (BannerDeeplinkHandler)this.deeplinkHandlerProvider.get(),
         (AnalyticsEventSink)this.analyticsEventSinkProvider.get()
      );
   }
}
