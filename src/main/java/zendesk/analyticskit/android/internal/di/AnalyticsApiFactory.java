/*
 * Supplies the AnalyticsService by asking the network module to build it from a Retrofit instance.
 * get() takes a Retrofit from its provider on each call and hands it to the static
 * provideAnalyticsApi, which also serves callers that already hold both values.
 */
package zendesk.analyticskit.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.Provider;

import retrofit2.Retrofit;

import zendesk.analyticskit.android.internal.data.AnalyticsService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsApiFactory implements Factory<AnalyticsService> {
  private final AnalyticsKitNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AnalyticsApiFactory(AnalyticsKitNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AnalyticsApiFactory create(AnalyticsKitNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AnalyticsApiFactory(module, retrofitProvider);
  }

  public static AnalyticsService provideAnalyticsApi(AnalyticsKitNetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if createApiService returns null, so
    // a null service fails here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.createApiService(retrofit));
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsApi(module, retrofitProvider.get());
  }
}
