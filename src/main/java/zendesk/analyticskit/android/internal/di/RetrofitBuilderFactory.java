/*
 * Supplies a Retrofit Converter.Factory, and not a builder, by passing a kotlinx.serialization
 * Json instance to the network module's createConverterFactory. get() pulls the Json from its
 * provider on every call; the component caches the result with DoubleCheck and hands it to
 * RetrofitFactory.
 */
package zendesk.analyticskit.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitBuilderFactory implements Factory<Converter.Factory> {
  private final AnalyticsKitNetworkModule module;

  private final Provider<Json> jsonProvider;

  public RetrofitBuilderFactory(AnalyticsKitNetworkModule module, Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  public static RetrofitBuilderFactory create(AnalyticsKitNetworkModule module,
      Provider<Json> jsonProvider) {
    return new RetrofitBuilderFactory(module, jsonProvider);
  }

  public static Converter.Factory provideRetrofitBuilder(AnalyticsKitNetworkModule instance,
      Json json) {
    // A null converter factory makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createConverterFactory(json));
  }

  @Override
  public Converter.Factory get() {
    return provideRetrofitBuilder(module, jsonProvider.get());
  }
}
