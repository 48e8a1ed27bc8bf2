/*
 * Produces a ConfigRefresher from a RemoteConfigFeature through
 * RemoteConfigModule.provideRemoteConfigRepository. FinalRepositoryFactory takes the same feature
 * type to make a ConfigReader. Whether the two share one feature instance depends on the provider
 * each one is given.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigRefresher;
import app.courier.home.RemoteConfigFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtendedRepositoryFactory implements Factory<ConfigRefresher> {
  private RemoteConfigModule module;

  private dagger.internal.Provider<RemoteConfigFeature> derivedProvider;

  public ExtendedRepositoryFactory(RemoteConfigModule module, dagger.internal.Provider<RemoteConfigFeature> derivedProvider) {
    this.module = module;
    this.derivedProvider = derivedProvider;
  }

  public static ExtendedRepositoryFactory create(RemoteConfigModule module, dagger.internal.Provider<RemoteConfigFeature> derivedProvider) {
    return new ExtendedRepositoryFactory(module, derivedProvider);
  }

  public static ConfigRefresher provideInstance(RemoteConfigModule module,
      RemoteConfigFeature derived) {
    // The Dagger null check turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConfigRepository(derived));
  }

  @Override
  public ConfigRefresher get() {
    return provideInstance(module, derivedProvider.get());
  }
}
