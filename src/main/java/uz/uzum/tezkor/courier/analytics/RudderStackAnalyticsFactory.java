package uz.uzum.tezkor.courier.analytics;

import android.content.Context;

import dagger.internal.t_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import uz.uzum.tezkor.courier.debug.DebugRudderStackConfig;
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase;

/**
 * Supplies a RudderStackClientProvider. Each get() builds a new instance from three providers.
 */
@dagger.internal.e_2
@w_2
@x_2
public final class RudderStackAnalyticsFactory implements dagger.internal.h_2<RudderStackClientProvider> {
  private final t_2 contextProvider;

  private final t_2 usecaseProvider;

  private final t_2 configProvider;

  /**
   * All three providers have the same declared type, so swapping them still compiles and only
   * fails on the casts in get().
   */
  public RudderStackAnalyticsFactory(t_2 contextProvider, t_2 usecaseProvider,
      t_2 configProvider) {
    this.contextProvider = contextProvider;
    this.usecaseProvider = usecaseProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RudderStackClientProvider get() {
    return newInstance((Context) contextProvider.get(), (GetSelectedBaseUrlUsecase) usecaseProvider.get(),
        (DebugRudderStackConfig) configProvider.get());
  }

  public static RudderStackAnalyticsFactory create(t_2 contextProvider,
      t_2 usecaseProvider, t_2 configProvider) {
    return new RudderStackAnalyticsFactory(contextProvider, usecaseProvider, configProvider);
  }

  /**
   * Skips the providers; the caller passes the three values directly.
   */
  public static RudderStackClientProvider newInstance(Context context,
      GetSelectedBaseUrlUsecase usecase, DebugRudderStackConfig config) {
    return new RudderStackClientProvider(context, usecase, config);
  }
}
