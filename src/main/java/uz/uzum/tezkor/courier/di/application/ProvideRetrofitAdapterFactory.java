/*
 * Supplies a Retrofit Converter.Factory from NetworkModule2.provideGsonConverterFactory. It uses a
 * Gson that gsonProvider resolves on every get().
 */
package uz.uzum.tezkor.courier.di.application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideRetrofitAdapterFactory implements Factory<Converter.Factory> {
  private final NetworkModule2 module;

  // Yields the Gson the converter is built from; ProvideGsonFactory supplies that type.
  private final Provider<Gson> gsonProvider;

  public ProvideRetrofitAdapterFactory(NetworkModule2 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideRetrofitAdapter(module, gsonProvider.get());
  }

  public static ProvideRetrofitAdapterFactory create(NetworkModule2 module,
      Provider<Gson> gsonProvider) {
    return new ProvideRetrofitAdapterFactory(module, gsonProvider);
  }

  public static Converter.Factory provideRetrofitAdapter(NetworkModule2 instance, Gson gson) {
    // A null from provideGsonConverterFactory throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
