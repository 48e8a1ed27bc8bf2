/*
 * Turns a FirebaseRudderAnalytics into an AnalyticsEventSink through
 * AnalyticsModule.bindAnalyticsReporter. The static provideInstance does the work, and get() only
 * resolves the provider first, so code that already holds a FirebaseRudderAnalytics can call
 * provideInstance directly. Each get() resolves the provider again and calls the module again.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.FirebaseRudderAnalytics;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsTrackerFactory implements Factory<AnalyticsEventSink> {
  private final AnalyticsModule module;

  private final dagger.internal.Provider<FirebaseRudderAnalytics> configProvider;

  public static AnalyticsEventSink provideInstance(AnalyticsModule module,
      FirebaseRudderAnalytics config) {
    // A null result from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.bindAnalyticsReporter(config));
  }

  public static AnalyticsTrackerFactory create(AnalyticsModule analyticsModule,
      dagger.internal.Provider<FirebaseRudderAnalytics> configProvider) {
    return new AnalyticsTrackerFactory(analyticsModule, configProvider);
  }

  public AnalyticsTrackerFactory(AnalyticsModule module,
      dagger.internal.Provider<FirebaseRudderAnalytics> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AnalyticsEventSink get() {
    return provideInstance(module, configProvider.get());
  }
}
