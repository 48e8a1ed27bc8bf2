/*
 * Dagger factory for ShiftSelectionDependencies, assembled by the shift selection module from a
 * navigation adapter, analytics, the couriers API and a config snapshot. The module is held as an
 * instance, while the four inputs are providers resolved on each get(), and the module's result
 * must be non-null. Its inputs overlap with those of CouriersShiftServiceFactory, which also takes
 * analytics, the couriers API and a config snapshot, but in a different parameter order.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.home.ConfigSnapshot;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftSelectionPresenterFactory implements Factory<ShiftSelectionDependencies> {
  private ShiftSelectionModule module;

  /**
   * Typed as ShiftSelectionNavigationAdapter, a different type from the
   * ShiftScheduleNavigatorAdapter used for the shift schedule dependencies.
   */
  private Provider<ShiftSelectionNavigationAdapter> shiftSelectionNavigation;

  private Provider<AnalyticsEventSink> analytics;

  private Provider<LogisticsCouriersApi> logisticsCouriersApi;

  private Provider<ConfigSnapshot> configSnapshot;

  public ShiftSelectionPresenterFactory(ShiftSelectionModule module, Provider<ShiftSelectionNavigationAdapter> shiftSelectionNavigation, Provider<AnalyticsEventSink> analytics, Provider<LogisticsCouriersApi> logisticsCouriersApi, Provider<ConfigSnapshot> configSnapshot) {
    this.module = module;
    this.shiftSelectionNavigation = shiftSelectionNavigation;
    this.analytics = analytics;
    this.logisticsCouriersApi = logisticsCouriersApi;
    this.configSnapshot = configSnapshot;
  }

  public static ShiftSelectionPresenterFactory create(ShiftSelectionModule module, Provider<ShiftSelectionNavigationAdapter> shiftSelectionNavigation, Provider<AnalyticsEventSink> analytics, Provider<LogisticsCouriersApi> logisticsCouriersApi, Provider<ConfigSnapshot> configSnapshot) {
    return new ShiftSelectionPresenterFactory(module, shiftSelectionNavigation, analytics, logisticsCouriersApi, configSnapshot);
  }

  /**
   * Passes the navigation, analytics, couriers API and snapshot in that order; a null result
   * throws NullPointerException.
   */
  public static ShiftSelectionDependencies provideShiftSelectionDependencies(
      ShiftSelectionModule module, ShiftSelectionNavigationAdapter shiftSelectionNavigation,
      AnalyticsEventSink analytics, LogisticsCouriersApi logisticsCouriersApi,
      ConfigSnapshot configSnapshot) {
    return Preconditions.checkNotNullFromProvides(module.provideShiftSelectionDependencies(shiftSelectionNavigation, analytics, logisticsCouriersApi, configSnapshot));
  }

  @Override
  public ShiftSelectionDependencies get() {
    // All four providers are resolved anew on each call, left to right.
    return provideShiftSelectionDependencies(module, shiftSelectionNavigation.get(), analytics.get(), logisticsCouriersApi.get(), configSnapshot.get());
  }
}
