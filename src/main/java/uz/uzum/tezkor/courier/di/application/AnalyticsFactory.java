/*
 * Supplies a TranslateApi by handing a Retrofit from its provider to
 * NetworkModule2.provideTranslateApi. RetrofitFactory and GsonRetrofitFactory both yield Retrofit,
 * so the component wiring decides which one arrives here.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import app.network.translate.TranslateApi;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsFactory implements Factory<TranslateApi> {
  private final NetworkModule2 networkModule;

  private final Provider<Retrofit> provider;

  public AnalyticsFactory(NetworkModule2 networkModule, Provider<Retrofit> provider) {
    this.networkModule = networkModule;
    this.provider = provider;
  }

  @Override
  public TranslateApi get() {
    // The Retrofit is fetched on every call and nothing is cached in this class, so each get()
    // calls the module again.
    return provideAnalytics(networkModule, provider.get());
  }

  public static AnalyticsFactory create(NetworkModule2 networkModule,
      Provider<Retrofit> provider) {
    return new AnalyticsFactory(networkModule, provider);
  }

  public static TranslateApi provideAnalytics(NetworkModule2 instance, Retrofit retrofit) {
    // A null result from provideTranslateApi throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateApi(retrofit));
  }
}
