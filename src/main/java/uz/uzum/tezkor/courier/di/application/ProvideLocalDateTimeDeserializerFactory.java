/*
 * Supplies LocalDateTimeDeserializer from GsonModule.provideLocalDateTimeDeserializer, with no
 * inputs besides the module. Each get() calls the module again, and the result is checked for
 * null.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.LocalDateTimeDeserializer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideLocalDateTimeDeserializerFactory implements Factory<LocalDateTimeDeserializer> {
  private final GsonModule module;

  public ProvideLocalDateTimeDeserializerFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public LocalDateTimeDeserializer get() {
    return provideLocalDateTimeDeserializer(module);
  }

  public static ProvideLocalDateTimeDeserializerFactory create(GsonModule module) {
    return new ProvideLocalDateTimeDeserializerFactory(module);
  }

  public static LocalDateTimeDeserializer provideLocalDateTimeDeserializer(GsonModule instance) {
    // A null from the module throws NullPointerException, so this factory never hands on a null
    // LocalDateTimeDeserializer.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDateTimeDeserializer());
  }
}
