package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import p3.a_2;

@a_2
@p3.f_2
@p3.g_2
public final class SchedulerConfigFactory implements p3.c_2<SchedulerConfig> {
  private final S5.c_2 clockProvider;

  public SchedulerConfigFactory(S5.c_2 clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public SchedulerConfig get() {
    // The clock is read from its provider on each call, so each call builds a fresh config.
    return provideSchedulerConfig((com.google.android.datatransport.runtime.time.a_2) clockProvider.get());
  }

  public static SchedulerConfig provideSchedulerConfig(com.google.android.datatransport.runtime.time.a_2 clock) {
    // The module's result goes through p3.e_2.d before the cast.
    return (SchedulerConfig) p3.e_2.d(SchedulerConfigModule.provideConfig(clock));
  }

  public static SchedulerConfigFactory create(S5.c_2 clockProvider) {
    return new SchedulerConfigFactory(clockProvider);
  }
}
