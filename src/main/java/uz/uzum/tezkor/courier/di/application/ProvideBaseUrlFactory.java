/*
 * Supplies a String taken from NetworkModule2.getDevBaseUrl, with the module as its only input.
 * Nothing is stored between get() calls.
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
public final class ProvideBaseUrlFactory implements Factory<String> {
  private final NetworkModule2 module;

  public ProvideBaseUrlFactory(NetworkModule2 module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static ProvideBaseUrlFactory create(NetworkModule2 module) {
    return new ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(NetworkModule2 instance) {
    // A null from getDevBaseUrl throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getDevBaseUrl());
  }
}
