/*
 * Factory that reads a Clock from its provider on each get and returns the SchedulerConfig built
 * by SchedulerConfigModule.provideConfig, checked for null.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;

@DaggerGenerated
@com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata
@com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata
public final class SchedulerConfigFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory<SchedulerConfig> {
  private final javax.inject.Provider clockProvider;

  public SchedulerConfigFactory(javax.inject.Provider clockProvider) {
    // The provider is stored, not called; the clock is fetched on each get.
    this.clockProvider = clockProvider;
  }

  @Override
  public SchedulerConfig get() {
    // The raw provider value is cast to Clock, so a wrong type fails here with ClassCastException.
    return provideSchedulerConfig((com.google.android.datatransport.runtime.time.Clock) clockProvider.get());
  }

  /**
   * Throws a NullPointerException when the module yields null, so the returned config is never
   * null.
   */
  public static SchedulerConfig provideSchedulerConfig(com.google.android.datatransport.runtime.time.Clock clock) {
    // The module's result goes through com.google.android.datatransport.runtime.dagger.internal.Preconditions.d before the cast.
    return (SchedulerConfig) com.google.android.datatransport.runtime.dagger.internal.Preconditions.checkNotNullFromProvides(SchedulerConfigModule.provideConfig(clock));
  }

  public static SchedulerConfigFactory create(javax.inject.Provider clockProvider) {
    return new SchedulerConfigFactory(clockProvider);
  }
}
