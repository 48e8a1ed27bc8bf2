/*
 * Builds an AnalyticsCacheCleaner for Dagger from a Context and a GetSelectedBaseUrlUsecase. get()
 * pulls one value from each stored provider on every call and hands both to createClient, which
 * constructs with new, so each call yields a separate instance.
 */
package uz.uzum.tezkor.courier.analytics;

import android.content.Context;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsClientFactory implements dagger.internal.Factory<AnalyticsCacheCleaner> {
  /**
   * Raw provider whose get() result is cast to Context, so a value of any other type fails with
   * ClassCastException only when get() runs.
   */
  private final Provider contextProvider;

  private final Provider usecaseProvider;

  public AnalyticsClientFactory(Provider contextProvider, Provider usecaseProvider) {
    this.contextProvider = contextProvider;
    this.usecaseProvider = usecaseProvider;
  }

  public static AnalyticsClientFactory create(Provider contextProvider, Provider usecaseProvider) {
    return new AnalyticsClientFactory(contextProvider, usecaseProvider);
  }

  public static AnalyticsCacheCleaner createClient(Context context, GetSelectedBaseUrlUsecase usecase) {
    return new AnalyticsCacheCleaner(context, usecase);
  }

  @Override
  public AnalyticsCacheCleaner get() {
    return createClient((Context) contextProvider.get(), (GetSelectedBaseUrlUsecase) usecaseProvider.get());
  }
}
