/*
 * Supplies the LogisticsPhotoApi: get() pulls a Retrofit from retrofitProvider and passes it to
 * NetworkModule2.provideLogisticsPhotoApi, which returns the API object. The class holds no other
 * state, so repeated calls repeat the module call.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import logistics.LogisticsPhotoApi;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<LogisticsPhotoApi> {
  private final NetworkModule2 networkModule;

  /**
   * This package has two Retrofit bindings, RetrofitFactory and GsonRetrofitFactory, so this
   * provider's source is set by the component wiring, not by this type.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule2 networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogisticsPhotoApi get() {
    return provideApiService(networkModule, retrofitProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule2 networkModule,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(networkModule, retrofitProvider);
  }

  public static LogisticsPhotoApi provideApiService(NetworkModule2 instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides makes a null module result fail here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogisticsPhotoApi(retrofit));
  }
}
