/*
 * Builds the Retrofit instance from a base URL string, an OkHttpClient and a Converter.Factory,
 * using the network module's createRetrofit. get() pulls all three from their providers on each
 * call. The factory caches nothing; in the component it is wrapped in DoubleCheck, and its output
 * feeds AnalyticsApiFactory.
 */
package zendesk.analyticskit.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitFactory implements Factory<Retrofit> {
  private final AnalyticsKitNetworkModule module;

  /**
   * In the component this provider is the one ApiKeyFactory builds, so the string it gives is used
   * here as the base URL.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> retrofitBuilderProvider;

  public RetrofitFactory(AnalyticsKitNetworkModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> retrofitBuilderProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static RetrofitFactory create(AnalyticsKitNetworkModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> retrofitBuilderProvider) {
    return new RetrofitFactory(module, baseUrlProvider, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideRetrofit(AnalyticsKitNetworkModule instance,
      String baseUrl, OkHttpClient okHttpClient, Converter.Factory builder) {
    // A null Retrofit makes checkNotNullFromProvides throw a NullPointerException; the base URL
    // string is passed on with no check in this code.
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(baseUrl, okHttpClient, builder));
  }

  @Override
  public Retrofit get() {
    // Pulling the client here can trigger the building of the logging interceptor, header
    // interceptor and cache directory if nothing has built them yet.
    return provideRetrofit(module, baseUrlProvider.get(), okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }
}
