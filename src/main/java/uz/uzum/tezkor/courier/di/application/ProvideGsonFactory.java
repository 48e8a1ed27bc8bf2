/*
 * Supplies Gson built by GsonModule.provideGson from a LocalDateTimeDeserializer and an
 * OffsetDateTimeDeserializer. get() resolves both deserializers from their providers, in that
 * order, and forwards them to the static provideGson, which rejects a null Gson. The deserializer
 * types match what ProvideLocalDateTimeDeserializerFactory and
 * ProvideOffsetDateTimeDeserializerFactory supply. The Gson type is what
 * ProvideRetrofitAdapterFactory consumes.
 */
package uz.uzum.tezkor.courier.di.application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.LocalDateTimeDeserializer;
import uz.uzum.tezkor.courier.OffsetDateTimeDeserializer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  // Yields the LocalDateTimeDeserializer, which provideGson receives as its first value.
  private final Provider<LocalDateTimeDeserializer> localDateTimeDeserializerProvider;

  // Yields the OffsetDateTimeDeserializer, which provideGson receives as its second value.
  private final Provider<OffsetDateTimeDeserializer> offsetDateTimeDeserializerProvider;

  public ProvideGsonFactory(GsonModule module,
      Provider<LocalDateTimeDeserializer> localDateTimeDeserializerProvider,
      Provider<OffsetDateTimeDeserializer> offsetDateTimeDeserializerProvider) {
    this.module = module;
    this.localDateTimeDeserializerProvider = localDateTimeDeserializerProvider;
    this.offsetDateTimeDeserializerProvider = offsetDateTimeDeserializerProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, localDateTimeDeserializerProvider.get(), offsetDateTimeDeserializerProvider.get());
  }

  public static ProvideGsonFactory create(GsonModule module,
      Provider<LocalDateTimeDeserializer> localDateTimeDeserializerProvider,
      Provider<OffsetDateTimeDeserializer> offsetDateTimeDeserializerProvider) {
    return new ProvideGsonFactory(module, localDateTimeDeserializerProvider, offsetDateTimeDeserializerProvider);
  }

  public static Gson provideGson(GsonModule instance,
      LocalDateTimeDeserializer localDateTimeDeserializer,
      OffsetDateTimeDeserializer offsetDateTimeDeserializer) {
    // A null from provideGson throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(localDateTimeDeserializer, offsetDateTimeDeserializer));
  }
}
