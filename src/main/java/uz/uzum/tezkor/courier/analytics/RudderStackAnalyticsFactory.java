/*
 * Supplies RudderStackClientProvider instances for Dagger from three providers: a Context, a
 * GetSelectedBaseUrlUsecase and a DebugRudderStackConfig. get() reads each provider once, left to
 * right, then passes the values to newInstance, which constructs a new object each time. create
 * and the constructor only store the providers.
 */
package uz.uzum.tezkor.courier.analytics;

import android.content.Context;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.courier.debug.DebugRudderStackConfig;
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RudderStackAnalyticsFactory implements dagger.internal.Factory<RudderStackClientProvider> {
  private final Provider contextProvider;

  private final Provider usecaseProvider;

  private final Provider configProvider;

  /**
   * The three raw providers share one type, so passing them in another order compiles, but get()
   * then throws ClassCastException at the first mismatched cast.
   */
  public RudderStackAnalyticsFactory(Provider contextProvider, Provider usecaseProvider,
      Provider configProvider) {
    this.contextProvider = contextProvider;
    this.usecaseProvider = usecaseProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RudderStackClientProvider get() {
    return newInstance((Context) contextProvider.get(), (GetSelectedBaseUrlUsecase) usecaseProvider.get(),
        (DebugRudderStackConfig) configProvider.get());
  }

  public static RudderStackAnalyticsFactory create(Provider contextProvider,
      Provider usecaseProvider, Provider configProvider) {
    return new RudderStackAnalyticsFactory(contextProvider, usecaseProvider, configProvider);
  }

  public static RudderStackClientProvider newInstance(Context context,
      GetSelectedBaseUrlUsecase usecase, DebugRudderStackConfig config) {
    return new RudderStackClientProvider(context, usecase, config);
  }
}
