/*
 * Dagger factory for ShiftScheduleDependencies, built by the shift schedule module from the
 * couriers API, a schedule navigator adapter, analytics and a config snapshot. The navigator input
 * is the ShiftScheduleNavigatorAdapter type that ShiftSelectionRepositoryFactory constructs from a
 * NavigationManager. Each get() resolves the four providers in order and requires the module to
 * return a non-null value.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.home.ConfigSnapshot;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import shiftschedule.ShiftScheduleDependencies;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouriersShiftServiceFactory implements Factory<ShiftScheduleDependencies> {
  /**
   * Module instance held for the factory's lifetime; only the four inputs after it go through
   * providers.
   */
  private ShiftScheduleModule module;

  private Provider<LogisticsCouriersApi> logisticsCouriersApi;

  private Provider<ShiftScheduleNavigatorAdapter> navigator;

  private Provider<AnalyticsEventSink> analytics;

  private Provider<ConfigSnapshot> configSnapshot;

  public CouriersShiftServiceFactory(ShiftScheduleModule module, Provider<LogisticsCouriersApi> logisticsCouriersApi, Provider<ShiftScheduleNavigatorAdapter> navigator, Provider<AnalyticsEventSink> analytics, Provider<ConfigSnapshot> configSnapshot) {
    this.module = module;
    this.logisticsCouriersApi = logisticsCouriersApi;
    this.navigator = navigator;
    this.analytics = analytics;
    this.configSnapshot = configSnapshot;
  }

  public static CouriersShiftServiceFactory create(ShiftScheduleModule module, Provider<LogisticsCouriersApi> logisticsCouriersApi, Provider<ShiftScheduleNavigatorAdapter> navigator, Provider<AnalyticsEventSink> analytics, Provider<ConfigSnapshot> configSnapshot) {
    return new CouriersShiftServiceFactory(module, logisticsCouriersApi, navigator, analytics, configSnapshot);
  }

  /**
   * Can be called directly with ready instances. A null from the module raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static ShiftScheduleDependencies provideShiftScheduleDependencies(
      ShiftScheduleModule module, LogisticsCouriersApi logisticsCouriersApi,
      ShiftScheduleNavigatorAdapter navigator, AnalyticsEventSink analytics,
      ConfigSnapshot configSnapshot) {
    return Preconditions.checkNotNullFromProvides(module.provideShiftScheduleDependencies(logisticsCouriersApi, navigator, analytics, configSnapshot));
  }

  @Override
  public ShiftScheduleDependencies get() {
    // The module is passed as stored, while the other four arguments are resolved on this call in
    // left-to-right order.
    return provideShiftScheduleDependencies(module, logisticsCouriersApi.get(), navigator.get(), analytics.get(), configSnapshot.get());
  }
}
