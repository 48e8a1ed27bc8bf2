/*
 * Supplies LanguageResolver, which needs no dependencies; the factory and method names say empty
 * state, but the product is LanguageResolver. One factory object is shared through a lazily
 * initialized holder.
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
public final class ProvideEmptyStateFactory implements Factory<LanguageResolver> {
  @Override
  public LanguageResolver get() {
    return provideEmptyState();
  }

  public static ProvideEmptyStateFactory create() {
    // The JVM initializes InstanceHolder once, on first use, so every caller gets the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  // A new LanguageResolver is created on every call.
  public static LanguageResolver provideEmptyState() {
    return new LanguageResolver();
  }

  private static final class InstanceHolder {
    static final ProvideEmptyStateFactory INSTANCE = new ProvideEmptyStateFactory();
  }
}
