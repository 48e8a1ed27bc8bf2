package uz.uzum.tezkor.courier.analytics;

import android.content.Context;

import dagger.internal.t_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase;

/**
 * Supplies an AnalyticsCacheCleaner built from a Context and a GetSelectedBaseUrlUsecase. Each
 * get() builds a new one.
 */
@dagger.internal.e_2
@w_2
@x_2
public final class AnalyticsClientFactory implements dagger.internal.h_2<AnalyticsCacheCleaner> {
  private t_2 contextProvider;

  private t_2 usecaseProvider;

  public static AnalyticsCacheCleaner createClient(Context context, GetSelectedBaseUrlUsecase usecase) {
    return new AnalyticsCacheCleaner(context, usecase);
  }

  @Override
  public AnalyticsCacheCleaner get() {
    // Arguments are evaluated left to right, so the context is fetched before the use case. A
    // provider of the wrong type fails here with ClassCastException.
    return createClient((Context) contextProvider.get(), (GetSelectedBaseUrlUsecase) usecaseProvider.get());
  }
}
