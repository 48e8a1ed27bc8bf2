/*
 * Dagger factory that builds InAppUpdateDependencies from a config snapshot and an analytics sink
 * through the in-app update module. Its product is the input type PaymentResultFactory consumes,
 * and that factory in turn feeds PaymentStatusFactory.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.home.ConfigSnapshot;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inappupdate.InAppUpdateDependencies;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGatewayFactory implements Factory<InAppUpdateDependencies> {
  private final InAppUpdateModule module;

  /**
   * Holds the ConfigSnapshot provider; the static method below names the same value clock.
   */
  private final Provider<ConfigSnapshot> provider;

  private final Provider<AnalyticsEventSink> analyticsProvider;

  public PaymentGatewayFactory(InAppUpdateModule module,
      Provider<ConfigSnapshot> provider,
      Provider<AnalyticsEventSink> analyticsProvider) {
    this.module = module;
    this.provider = provider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PaymentGatewayFactory create(InAppUpdateModule module,
      Provider<ConfigSnapshot> provider,
      Provider<AnalyticsEventSink> analyticsProvider) {
    return new PaymentGatewayFactory(module, provider, analyticsProvider);
  }

  /**
   * Passes the snapshot first and analytics second to the module; a null result raises
   * NullPointerException.
   */
  public static InAppUpdateDependencies provideInAppUpdateDependencies(InAppUpdateModule module,
      ConfigSnapshot clock, AnalyticsEventSink analytics) {
    return Preconditions.checkNotNullFromProvides(module.provideInAppUpdateDependencies(clock, analytics));
  }

  @Override
  public InAppUpdateDependencies get() {
    // Resolves the config snapshot before analytics on each call.
    return provideInAppUpdateDependencies(module, provider.get(), analyticsProvider.get());
  }
}
