/*
 * Supplies CourierServiceApi. get() resolves Retrofit at call time and forwards it to the static
 * provideSecondaryApi, which asks the module's provideCourierServiceApi for the instance and
 * refuses a null result.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;
import service.CourierServiceApi;

/**
 * Supplies CourierServiceApi built by NetworkModule2 from Retrofit. The module instance is held for the
 * factory's whole lifetime.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProvideSecondaryApiFactory implements Factory<CourierServiceApi> {
  private final NetworkModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideSecondaryApiFactory(NetworkModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourierServiceApi get() {
    // Nothing is cached here: each call resolves Retrofit again and goes back to the module.
    return provideSecondaryApi(module, retrofitProvider.get());
  }

  public static ProvideSecondaryApiFactory create(NetworkModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideSecondaryApiFactory(module, retrofitProvider);
  }

  // The name says secondary API, but the module method actually called is
  // provideCourierServiceApi. checkNotNullFromProvides throws a NullPointerException when that
  // method returns null.
  public static CourierServiceApi provideSecondaryApi(NetworkModule2 instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourierServiceApi(retrofit));
  }
}
