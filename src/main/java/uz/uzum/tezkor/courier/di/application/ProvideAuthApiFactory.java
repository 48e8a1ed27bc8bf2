/*
 * Exposes the LogisticsBillingApi binding. get() resolves Retrofit from its provider at call time,
 * and the static provideAuthApi passes it to the module's provideLogisticsBillingApi. A null
 * result from the module becomes a NullPointerException instead of a null binding.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.payment.LogisticsBillingApi;
import retrofit2.Retrofit;

/**
 * Supplies the LogisticsBillingApi that NetworkModule2.provideAuthApi builds from the Retrofit
 * binding.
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
public final class ProvideAuthApiFactory implements Factory<LogisticsBillingApi> {
  private final NetworkModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideAuthApiFactory(NetworkModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogisticsBillingApi get() {
    // Nothing is stored in this factory, so every call resolves Retrofit again and goes back to
    // the module.
    return provideAuthApi(module, retrofitProvider.get());
  }

  public static ProvideAuthApiFactory create(NetworkModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideAuthApiFactory(module, retrofitProvider);
  }

  // Despite its name, this delegates to provideLogisticsBillingApi. checkNotNullFromProvides
  // throws if the module returns null.
  public static LogisticsBillingApi provideAuthApi(NetworkModule2 instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogisticsBillingApi(retrofit));
  }
}
