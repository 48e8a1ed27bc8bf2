/*
 * Builds a Retrofit instance by calling the module's provideRetrofitWithoutAuth with an
 * OkHttpClient, a converter factory and a base URL string. get() resolves the three providers,
 * then the static provideRetrofit makes the module call and refuses a null result. The client, the
 * converter and the base URL are all chosen outside this class and reach the module unchanged.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory2 implements Factory<Retrofit> {
  private final NetworkModule2 module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  private final Provider<retrofit2.Converter.Factory> factoryProvider;

  /**
   * Injected as a plain unqualified String; the value is passed unchanged as the third argument of
   * provideRetrofitWithoutAuth.
   */
  private final Provider<String> baseUrlProvider;

  public RetrofitFactory2(NetworkModule2 module, Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<retrofit2.Converter.Factory> factoryProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static RetrofitFactory2 create(NetworkModule2 module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<retrofit2.Converter.Factory> factoryProvider,
      Provider<String> baseUrlProvider) {
    return new RetrofitFactory2(module, clientProvider, factoryProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule2 module, okhttp3.OkHttpClient client,
      retrofit2.Converter.Factory factory, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitWithoutAuth(client, factory, baseUrl));
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: client, then converter factory, then base URL. A
    // failure in one stops the rest from being resolved.
    return provideRetrofit(module, clientProvider.get(), factoryProvider.get(), baseUrlProvider.get());
  }
}
