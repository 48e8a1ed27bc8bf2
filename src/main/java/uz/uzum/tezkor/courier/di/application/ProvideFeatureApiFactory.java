/*
 * Exposes the CourierOrdersApi binding. get() resolves Retrofit at call time and hands it with the
 * held module to the static method, which calls the module's provideCourierOrdersApi and turns a
 * null result into a NullPointerException.
 */
package uz.uzum.tezkor.courier.di.application;

import app.courier.api.CourierOrdersApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;

/**
 * Supplies CourierOrdersApi via NetworkModule2.provideFeatureApi, using the Retrofit binding.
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
public final class ProvideFeatureApiFactory implements Factory<CourierOrdersApi> {
  private final NetworkModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideFeatureApiFactory(NetworkModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourierOrdersApi get() {
    // No result is kept, so each call resolves Retrofit again and asks the module again.
    return provideFeatureApi(module, retrofitProvider.get());
  }

  public static ProvideFeatureApiFactory create(NetworkModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideFeatureApiFactory(module, retrofitProvider);
  }

  // Delegates to provideCourierOrdersApi, not to a module method named provideFeatureApi.
  // checkNotNullFromProvides throws if the module returns null.
  public static CourierOrdersApi provideFeatureApi(NetworkModule2 instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourierOrdersApi(retrofit));
  }
}
