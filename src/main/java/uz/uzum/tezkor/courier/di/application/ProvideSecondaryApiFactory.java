package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;
import secondary.SecondaryApi;

/**
 * Supplies SecondaryApi built by NetworkModule from Retrofit. The module instance is held for the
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
public final class ProvideSecondaryApiFactory implements Factory<SecondaryApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideSecondaryApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecondaryApi get() {
    // Each call asks retrofitProvider for an instance and calls the module again.
    return provideSecondaryApi(module, retrofitProvider.get());
  }

  public static ProvideSecondaryApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideSecondaryApiFactory(module, retrofitProvider);
  }

  // Fails with NullPointerException if the module returns null.
  public static SecondaryApi provideSecondaryApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecondaryApi(retrofit));
  }
}
