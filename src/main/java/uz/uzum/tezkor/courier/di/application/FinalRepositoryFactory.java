/*
 * Produces a ConfigReader from a RemoteConfigFeature through
 * RemoteConfigModule.provideRemoteConfigDebugRepository. It takes the same input type as
 * ExtendedRepositoryFactory, which yields a ConfigRefresher instead. Each get() resolves the
 * feature again and calls the module again.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigReader;
import app.courier.home.RemoteConfigFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinalRepositoryFactory implements Factory<ConfigReader> {
  private final RemoteConfigModule module;

  private final dagger.internal.Provider<RemoteConfigFeature> derivedProvider;

  public FinalRepositoryFactory(RemoteConfigModule module,
      dagger.internal.Provider<RemoteConfigFeature> derivedProvider) {
    this.module = module;
    this.derivedProvider = derivedProvider;
  }

  public static FinalRepositoryFactory create(RemoteConfigModule module,
      dagger.internal.Provider<RemoteConfigFeature> derivedProvider) {
    return new FinalRepositoryFactory(module, derivedProvider);
  }

  public static ConfigReader provideInstance(RemoteConfigModule module,
      RemoteConfigFeature derived) {
    // A null ConfigReader from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConfigDebugRepository(derived));
  }

  @Override
  public ConfigReader get() {
    return provideInstance(module, derivedProvider.get());
  }
}
