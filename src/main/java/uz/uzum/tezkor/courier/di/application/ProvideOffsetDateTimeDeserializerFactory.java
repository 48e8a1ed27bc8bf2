/*
 * Supplies OffsetDateTimeDeserializer from GsonModule.provideOffsetDateTimeDeserializer, with the
 * module as its only input. The module is called again on each get().
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.OffsetDateTimeDeserializer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideOffsetDateTimeDeserializerFactory implements Factory<OffsetDateTimeDeserializer> {
  private final GsonModule module;

  public ProvideOffsetDateTimeDeserializerFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public OffsetDateTimeDeserializer get() {
    return provideOffsetDateTimeDeserializer(module);
  }

  public static ProvideOffsetDateTimeDeserializerFactory create(GsonModule module) {
    return new ProvideOffsetDateTimeDeserializerFactory(module);
  }

  public static OffsetDateTimeDeserializer provideOffsetDateTimeDeserializer(GsonModule instance) {
    // A null from the module throws NullPointerException, so this factory never hands on a null
    // OffsetDateTimeDeserializer.
    return Preconditions.checkNotNullFromProvides(instance.provideOffsetDateTimeDeserializer());
  }
}
