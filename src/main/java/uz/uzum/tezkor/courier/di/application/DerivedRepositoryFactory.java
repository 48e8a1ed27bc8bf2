/*
 * Wraps the ConfigComponents bundle in a RemoteConfigFeature through
 * RemoteConfigModule.createRemoteConfigPlugin. That feature type is the input both
 * ExtendedRepositoryFactory and FinalRepositoryFactory take, so the ConfigRefresher and the
 * ConfigReader are both derived from what this factory yields. Resolving the bundle on get() in
 * turn needs a ConfigStore and a ConfigTimestamp.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigComponents;
import app.courier.home.RemoteConfigFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DerivedRepositoryFactory implements Factory<RemoteConfigFeature> {
  private final RemoteConfigModule module;

  private final dagger.internal.Provider<ConfigComponents> combinedProvider;

  public DerivedRepositoryFactory(RemoteConfigModule module,
      dagger.internal.Provider<ConfigComponents> combinedProvider) {
    this.module = module;
    this.combinedProvider = combinedProvider;
  }

  public static DerivedRepositoryFactory create(RemoteConfigModule module,
      dagger.internal.Provider<ConfigComponents> combinedProvider) {
    return new DerivedRepositoryFactory(module, combinedProvider);
  }

  public static RemoteConfigFeature provideInstance(RemoteConfigModule module,
      ConfigComponents combined) {
    // A null feature from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createRemoteConfigPlugin(combined));
  }

  @Override
  public RemoteConfigFeature get() {
    return provideInstance(module, combinedProvider.get());
  }
}
