/*
 * Each get() call reads all three inputs again and runs provideBelsaRiaTracking on the held
 * BelsaRiaTrackingModule again, through the static provideRouter. Its plugin input is the type
 * FlowLauncherFactory builds from the BelsaRiaDependencies that FlowComponentFactory supplies, so
 * the tracking dependencies sit at the end of that chain.
 */
package uz.uzum.tezkor.courier.di.activity;

import belsaria.BelsaRiaActivityPlugin;
import belsaria.BelsaRiaTrackingDependencies;
import app.courier.payment.LogisticsBillingApi;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;

/**
 * Supplies BelsaRiaTrackingDependencies from BelsaRiaTrackingModule, combining the
 * analytics sink, the billing API and the activity plugin.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class FlowRouterFactory implements dagger.internal.Factory<BelsaRiaTrackingDependencies> {
  /**
   * Held module; unlike the three inputs, it is not fetched again on each call.
   */
  private BelsaRiaTrackingModule componentProvider;

  private dagger.internal.Provider providerB;

  private dagger.internal.Provider providerC;

  private dagger.internal.Provider launcherProvider;

  /**
   * providerB must yield an AnalyticsEventSink and providerC a LogisticsBillingApi. The raw
   * Provider type lets a swapped pair compile, and it then fails only in get().
   */
  public FlowRouterFactory(BelsaRiaTrackingModule componentProvider, dagger.internal.Provider providerB, dagger.internal.Provider providerC, dagger.internal.Provider launcherProvider) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
    this.providerC = providerC;
    this.launcherProvider = launcherProvider;
  }

  public static FlowRouterFactory create(BelsaRiaTrackingModule componentProvider, dagger.internal.Provider providerB, dagger.internal.Provider providerC, dagger.internal.Provider launcherProvider) {
    return new FlowRouterFactory(componentProvider, providerB, providerC, launcherProvider);
  }

  @Override
  public BelsaRiaTrackingDependencies get() {
    // launcherProvider must yield a BelsaRiaActivityPlugin, whatever its name suggests. The
    // three providers are fetched left to right.
    return provideRouter(componentProvider, (AnalyticsEventSink) providerB.get(), (LogisticsBillingApi) providerC.get(),
        (BelsaRiaActivityPlugin) launcherProvider.get());
  }

  /**
   * Returns the module's result after Preconditions.checkNotNullFromProvides, which throws
   * NullPointerException when the module returns null.
   */
  public static BelsaRiaTrackingDependencies provideRouter(
      BelsaRiaTrackingModule instance, AnalyticsEventSink analyticsEventSink,
      LogisticsBillingApi billingApi, BelsaRiaActivityPlugin activityPlugin) {
    return (BelsaRiaTrackingDependencies) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBelsaRiaTracking(analyticsEventSink, billingApi, activityPlugin));
  }
}
