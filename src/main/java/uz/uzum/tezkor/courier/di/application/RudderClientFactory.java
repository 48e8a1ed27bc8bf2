/*
 * Produces the RudderClient from AnalyticsModule.provideRudderStackClient, with a
 * RudderStackClientProvider as its only input. get() resolves that provider and calls the module
 * each time, so the factory itself keeps no client.
 */
package uz.uzum.tezkor.courier.di.application;

import com.rudderstack.android.sdk.core.RudderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.analytics.RudderStackClientProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RudderClientFactory implements Factory<RudderClient> {
  private final AnalyticsModule module;

  /**
   * Supplies the RudderStackClientProvider, which the module uses to obtain the client.
   */
  private final dagger.internal.Provider<RudderStackClientProvider> analyticsConfigProvider;

  public static RudderClient provideInstance(AnalyticsModule module, RudderStackClientProvider analyticsConfig) {
    // A null RudderClient from the module throws a NullPointerException here rather than at first
    // use.
    return Preconditions.checkNotNullFromProvides(module.provideRudderStackClient(analyticsConfig));
  }

  public static RudderClientFactory create(AnalyticsModule analyticsModule,
      dagger.internal.Provider<RudderStackClientProvider> analyticsConfigProvider) {
    return new RudderClientFactory(analyticsModule, analyticsConfigProvider);
  }

  public RudderClientFactory(AnalyticsModule module,
      dagger.internal.Provider<RudderStackClientProvider> analyticsConfigProvider) {
    this.module = module;
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  @Override
  public RudderClient get() {
    return provideInstance(module, analyticsConfigProvider.get());
  }
}
