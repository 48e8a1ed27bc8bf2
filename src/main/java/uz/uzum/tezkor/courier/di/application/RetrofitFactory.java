/*
 * Resolves an OkHttpClient, a converter factory and a base URL, then passes them to
 * NetworkModule2.provideRetrofit. AnalyticsFactory and ApiServiceFactory consume a Retrofit, and
 * the type alone does not show whether it is this one or the Gson-based one.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit from the client, the retrofit2.Converter.Factory value and a base URL string.
 * GsonRetrofitFactory builds a second Retrofit that takes a Gson instead.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule2 networkModule;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The name is fully qualified because the short name Factory already refers to the dagger
   * interface this class implements.
   */
  private final Provider<retrofit2.Converter.Factory> adapterProvider;

  private final Provider<String> baseUrlProvider;

  public RetrofitFactory(NetworkModule2 networkModule,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<retrofit2.Converter.Factory> adapterProvider, Provider<String> baseUrlProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterProvider = adapterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Providers resolve left to right: client, converter, then URL, the same order the module
    // method takes them.
    return provideRetrofit(networkModule, okHttpClientProvider.get(), adapterProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitFactory create(NetworkModule2 networkModule,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<retrofit2.Converter.Factory> adapterProvider, Provider<String> baseUrlProvider) {
    return new RetrofitFactory(networkModule, okHttpClientProvider, adapterProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule2 instance, OkHttpClient okHttpClient,
      retrofit2.Converter.Factory adapter, String baseUrl) {
    // A null from provideRetrofit throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, adapter, baseUrl));
  }
}
