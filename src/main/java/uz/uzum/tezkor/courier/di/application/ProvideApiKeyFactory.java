/*
 * Supplies a String read from NetworkModule2.getProductionBaseUrl. The module is its only input,
 * and get() reads it again on every call.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideApiKeyFactory implements Factory<String> {
  private final NetworkModule2 module;

  public ProvideApiKeyFactory(NetworkModule2 module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }

  public static ProvideApiKeyFactory create(NetworkModule2 module) {
    return new ProvideApiKeyFactory(module);
  }

  public static String provideApiKey(NetworkModule2 instance) {
    // A null from getProductionBaseUrl throws NullPointerException rather than reaching the
    // injected String.
    return Preconditions.checkNotNullFromProvides(instance.getProductionBaseUrl());
  }
}
