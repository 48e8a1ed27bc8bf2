/*
 * Supplies a new TabBarTracker on every get() call, built by newInstance from whatever
 * FirebaseRudderAnalytics the single stored provider returns at that moment.
 */
package uz.uzum.tezkor.courier.analytics;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.courier.FirebaseRudderAnalytics;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsComponentFactory implements dagger.internal.Factory<TabBarTracker> {
  /**
   * Raw provider whose value is cast to FirebaseRudderAnalytics, so a provider of another type
   * fails only when get() runs.
   */
  private final Provider dependencyProvider;

  public AnalyticsComponentFactory(Provider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TabBarTracker get() {
    return newInstance((FirebaseRudderAnalytics) dependencyProvider.get());
  }

  public static AnalyticsComponentFactory create(
      Provider dependencyProvider) {
    return new AnalyticsComponentFactory(dependencyProvider);
  }

  public static TabBarTracker newInstance(FirebaseRudderAnalytics analyticsReporter) {
    return new TabBarTracker(analyticsReporter);
  }
}
