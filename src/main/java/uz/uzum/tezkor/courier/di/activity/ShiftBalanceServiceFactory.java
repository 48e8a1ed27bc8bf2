/*
 * Dagger factory that produces the promo dependencies by handing the module a promo navigator,
 * analytics and a config snapshot. The navigator is the BelsaRiaPromoNavigatorImpl type that
 * BalanceTopUpNavigatorFactory builds, so that factory's output type is this one's input.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.home.ConfigSnapshot;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import belsaria.BelsaRiaPromoDependencies;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;

/**
 * Supplies BelsaRiaPromoDependencies from the navigator, the analytics sink and a
 * ConfigSnapshot. The field named clock holds the ConfigSnapshot provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftBalanceServiceFactory implements Factory<BelsaRiaPromoDependencies> {
  /**
   * Kept as a plain instance, not a provider, so one module serves every call.
   */
  private BelsaRiaPromoActivityModule module;

  private Provider<BelsaRiaPromoNavigatorImpl> navigator;

  private Provider<AnalyticsEventSink> analytics;

  private Provider<ConfigSnapshot> clock;

  public ShiftBalanceServiceFactory(BelsaRiaPromoActivityModule module, Provider<BelsaRiaPromoNavigatorImpl> navigator, Provider<AnalyticsEventSink> analytics, Provider<ConfigSnapshot> clock) {
    this.module = module;
    this.navigator = navigator;
    this.analytics = analytics;
    this.clock = clock;
  }

  public static ShiftBalanceServiceFactory create(BelsaRiaPromoActivityModule module, Provider<BelsaRiaPromoNavigatorImpl> navigator, Provider<AnalyticsEventSink> analytics, Provider<ConfigSnapshot> clock) {
    return new ShiftBalanceServiceFactory(module, navigator, analytics, clock);
  }

  /**
   * Named provideBalanceService, but it delegates to provideBelsaRiaPromoDependencies with the
   * navigator, analytics and snapshot in that order. A null result throws NullPointerException.
   */
  public static BelsaRiaPromoDependencies provideBalanceService(
      BelsaRiaPromoActivityModule module, BelsaRiaPromoNavigatorImpl navigator,
      AnalyticsEventSink analytics, ConfigSnapshot clock) {
    return Preconditions.checkNotNullFromProvides(module.provideBelsaRiaPromoDependencies(navigator, analytics, clock));
  }

  @Override
  public BelsaRiaPromoDependencies get() {
    // Left-to-right evaluation resolves the navigator, then analytics, then the snapshot on every
    // call.
    return provideBalanceService(module, navigator.get(), analytics.get(), clock.get());
  }
}
