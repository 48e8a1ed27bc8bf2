/*
 * get() resolves its four providers in argument order and hands them to the static
 * provideShiftOfferUseCase, which calls the module and rejects a null result. The navigator input
 * is the ShiftSelectionNavigatorAdapter type that NavigationEventFactory wraps around a
 * NavigationManager. The analytics, snapshot and API types are also consumed by
 * ScreenPresenterFactory.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigSnapshot;
import shiftselection.ShiftSelectionPluginDependencies;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

/**
 * Supplies ShiftSelectionPluginDependencies through
 * ShiftSelectionDependenciesModule.provideShiftSelectionDependencies. Its inputs are the analytics
 * sink, the config snapshot, the couriers API and the shift-selection navigator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftOfferUseCaseFactory implements Factory<ShiftSelectionPluginDependencies> {

  /**
   * Only stores the module and the providers; nothing is resolved until get(). The parameter order
   * here, in create() and in get() must stay aligned.
   */
  public ShiftOfferUseCaseFactory(ShiftSelectionDependenciesModule module, Provider analyticsEventSinkProvider, Provider configSnapshotProvider, Provider logisticsCouriersApiProvider, Provider shiftSelectionNavigatorProvider) {
    this.module = module;
    this.analyticsEventSinkProvider = analyticsEventSinkProvider;
    this.configSnapshotProvider = configSnapshotProvider;
    this.logisticsCouriersApiProvider = logisticsCouriersApiProvider;
    this.shiftSelectionNavigatorProvider = shiftSelectionNavigatorProvider;
  }

  public static ShiftOfferUseCaseFactory create(ShiftSelectionDependenciesModule module, Provider analyticsEventSinkProvider, Provider configSnapshotProvider, Provider logisticsCouriersApiProvider, Provider shiftSelectionNavigatorProvider) {
    return new ShiftOfferUseCaseFactory(module, analyticsEventSinkProvider, configSnapshotProvider, logisticsCouriersApiProvider, shiftSelectionNavigatorProvider);
  }
   private ShiftSelectionDependenciesModule module;
   private Provider analyticsEventSinkProvider;
   private Provider configSnapshotProvider;
   private Provider logisticsCouriersApiProvider;
   /**
    * Must yield a ShiftSelectionNavigatorAdapter, not the similarly named
    * ShiftSelectionNavigationAdapter from NavigationHostFactory2, because the cast in get()
    * requires the former.
    */
   private Provider shiftSelectionNavigatorProvider;

   public static ShiftSelectionPluginDependencies provideShiftOfferUseCase(
      ShiftSelectionDependenciesModule module,
      AnalyticsEventSink analytics,
      ConfigSnapshot configHolder,
      LogisticsCouriersApi logisticsCouriersApi,
      ShiftSelectionNavigatorAdapter shiftSelectionNavigator
   ) {
      // checkNotNullFromProvides throws NullPointerException if provideShiftSelectionDependencies
      // returns null.
      return (ShiftSelectionPluginDependencies)Preconditions.checkNotNullFromProvides(
         module.provideShiftSelectionDependencies(analytics, configHolder, logisticsCouriersApi, shiftSelectionNavigator)
      );
   }

   @Override
   public ShiftSelectionPluginDependencies get() {
      // Left-to-right evaluation queries analytics first and the navigator last. A provider that
      // throws stops the later ones, and a value of the wrong type fails its cast with
      // ClassCastException.
      return provideShiftOfferUseCase(
         this.module,
         (AnalyticsEventSink)this.analyticsEventSinkProvider.get(),
         (ConfigSnapshot)this.configSnapshotProvider.get(),
         (LogisticsCouriersApi)this.logisticsCouriersApiProvider.get(),
         (ShiftSelectionNavigatorAdapter)this.shiftSelectionNavigatorProvider.get()
      );
   }
}
