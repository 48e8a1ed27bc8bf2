/*
 * Supplies AppVersionProviderImpl, which needs no dependencies, and shares one factory object
 * across all callers through a holder class.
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
public final class AppVersionProviderFactory implements Factory<AppVersionProviderImpl> {
  @Override
  public AppVersionProviderImpl get() {
    return provideAppVersionProvider();
  }

  public static AppVersionProviderFactory create() {
    // The JVM initializes InstanceHolder once, on first access, even with concurrent callers. So
    // INSTANCE is created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  // Returns a new object on every call; only the factory is shared, not what it produces.
  public static AppVersionProviderImpl provideAppVersionProvider() {
    return new AppVersionProviderImpl();
  }

  private static final class InstanceHolder {
    static final AppVersionProviderFactory INSTANCE = new AppVersionProviderFactory();
  }
}
