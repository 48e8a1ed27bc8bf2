/*
 * Builds a Retrofit from an OkHttpClient, a base URL string and a Gson by resolving three
 * providers and calling NetworkModule2.provideNetworkRetrofit. Each get() repeats that call with
 * whatever the providers return at that moment.
 */
package uz.uzum.tezkor.courier.di.application;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * A second Retrofit binding, configured with a Gson rather than the retrofit2.Converter.Factory value that
 * RetrofitFactory uses. Both factories return Retrofit, so the type alone does not say which one
 * an API factory receives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule2 networkModule;

  /**
   * OkHttpClientFactory and AuthOkHttpClientFactory both yield OkHttpClient, so the component
   * wiring fixes which client this receives.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public GsonRetrofitFactory(NetworkModule2 networkModule,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Providers resolve left to right: client, base URL, then Gson. The order differs from
    // RetrofitFactory's, where the converter comes before the URL.
    return provideGsonRetrofit(networkModule, okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static GsonRetrofitFactory create(NetworkModule2 networkModule,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider) {
    return new GsonRetrofitFactory(networkModule, okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static Retrofit provideGsonRetrofit(NetworkModule2 instance,
      OkHttpClient okHttpClient, String baseUrl, Gson gson) {
    // The module method here is provideNetworkRetrofit, not provideRetrofit. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkRetrofit(okHttpClient, baseUrl, gson));
  }
}
