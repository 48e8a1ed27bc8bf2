package uz.uzum.tezkor.courier.analytics;

import dagger.internal.t_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import uz.uzum.tezkor.courier.FirebaseRudderAnalytics;

/**
 * Supplies a TabBarTracker around the FirebaseRudderAnalytics from the provider, building a new
 * tracker on each get().
 */
@dagger.internal.e_2
@w_2
@x_2
public final class AnalyticsComponentFactory implements dagger.internal.h_2<TabBarTracker> {
  private final t_2 dependencyProvider;

  public AnalyticsComponentFactory(t_2 dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TabBarTracker get() {
    // A provider that returns anything but FirebaseRudderAnalytics fails here with
    // ClassCastException.
    return newInstance((FirebaseRudderAnalytics) dependencyProvider.get());
  }

  public static AnalyticsComponentFactory create(
      t_2 dependencyProvider) {
    return new AnalyticsComponentFactory(dependencyProvider);
  }

  public static TabBarTracker newInstance(FirebaseRudderAnalytics analyticsReporter) {
    return new TabBarTracker(analyticsReporter);
  }
}
