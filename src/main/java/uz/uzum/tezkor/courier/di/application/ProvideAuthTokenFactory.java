/*
 * Supplies a String taken from NetworkModule2.getStableBaseUrl, with no other inputs. Every get()
 * reads the module again.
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
public final class ProvideAuthTokenFactory implements Factory<String> {
  private final NetworkModule2 module;

  public ProvideAuthTokenFactory(NetworkModule2 module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAuthToken(module);
  }

  public static ProvideAuthTokenFactory create(NetworkModule2 module) {
    return new ProvideAuthTokenFactory(module);
  }

  public static String provideAuthToken(NetworkModule2 instance) {
    // A null from getStableBaseUrl throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getStableBaseUrl());
  }
}
