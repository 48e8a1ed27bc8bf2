/*
 * Supplies ValueOverrideRegistry, which needs no dependencies, and shares one factory object
 * through a lazily initialized holder.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ValueOverrideRegistryFactory implements Factory<ValueOverrideRegistry> {
  @Override
  public ValueOverrideRegistry get() {
    return provideValueOverrideRegistry();
  }

  public static ValueOverrideRegistryFactory create() {
    // InstanceHolder is initialized by the JVM once, on first access, so all callers receive the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  // Each call creates a new, separate ValueOverrideRegistry; only the factory is shared.
  public static ValueOverrideRegistry provideValueOverrideRegistry() {
    return new ValueOverrideRegistry();
  }

  private static final class InstanceHolder {
    static final ValueOverrideRegistryFactory INSTANCE = new ValueOverrideRegistryFactory();
  }
}
