/*
 * Exposes the LogisticsCouriersApi binding. get() resolves Retrofit when called, passes it to the
 * module's method of the same name, and rejects a null result with a NullPointerException. The API
 * type is also one of the four inputs ProvideActivityDependenciesFactory takes.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

/**
 * Supplies LogisticsCouriersApi through NetworkModule2.provideLogisticsCouriersApi, using the
 * Retrofit binding.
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
public final class ProvideLogisticsCouriersApiFactory implements Factory<LogisticsCouriersApi> {
  // Module instance held for the factory's lifetime; every get() calls into this same object.
  private final NetworkModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideLogisticsCouriersApiFactory(NetworkModule2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogisticsCouriersApi get() {
    // Retrofit is pulled from its provider on each call rather than once at construction, so the
    // factory can be built before Retrofit is available.
    return provideLogisticsCouriersApi(module, retrofitProvider.get());
  }

  public static ProvideLogisticsCouriersApiFactory create(NetworkModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideLogisticsCouriersApiFactory(module, retrofitProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, instead of
  // handing null to whoever injects the API.
  public static LogisticsCouriersApi provideLogisticsCouriersApi(NetworkModule2 instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogisticsCouriersApi(retrofit));
  }
}
