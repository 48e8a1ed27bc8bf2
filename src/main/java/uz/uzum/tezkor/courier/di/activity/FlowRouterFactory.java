package uz.uzum.tezkor.courier.di.activity;

import belsaria.BelsaRiaActivityPlugin;
import belsaria.BelsaRiaTrackingDependencies;
import app.courier.payment.LogisticsBillingApi;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;

/**
 * Supplies BelsaRiaTrackingDependencies from BelsaRiaTrackingModule, combining the
 * analytics sink, the billing API and the activity plugin.
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class FlowRouterFactory implements dagger.internal.h_2<BelsaRiaTrackingDependencies> {
  private BelsaRiaTrackingModule componentProvider;

  private dagger.internal.t_2 providerB;

  private dagger.internal.t_2 providerC;

  private dagger.internal.t_2 launcherProvider;

  @Override
  public BelsaRiaTrackingDependencies get() {
    // launcherProvider must yield a BelsaRiaActivityPlugin, whatever its name suggests. The
    // three providers are fetched left to right.
    return provideRouter(componentProvider, (AnalyticsEventSink) providerB.get(), (LogisticsBillingApi) providerC.get(),
        (BelsaRiaActivityPlugin) launcherProvider.get());
  }

  public static BelsaRiaTrackingDependencies provideRouter(
      BelsaRiaTrackingModule instance, AnalyticsEventSink analyticsEventSink,
      LogisticsBillingApi billingApi, BelsaRiaActivityPlugin activityPlugin) {
    return (BelsaRiaTrackingDependencies) dagger.internal.s_2.e(instance.provideTrackingDependencies(analyticsEventSink, billingApi, activityPlugin));
  }
}
