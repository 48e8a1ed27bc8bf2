/*
 * Joins the two remote config inputs: a ConfigStore (the type AddressRepositoryFactory supplies)
 * and a ConfigTimestamp (the type ProfileRepositoryFactory supplies). Both go into
 * RemoteConfigModule.createRemoteConfigDependencies. The resulting ConfigComponents is the input
 * DerivedRepositoryFactory takes, so this class sits in the middle of the remote config chain.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigComponents;
import app.courier.home.ConfigStore;
import app.courier.home.ConfigTimestamp;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CombinedRepositoryFactory implements Factory<ConfigComponents> {
  private final RemoteConfigModule module;

  private final dagger.internal.Provider<ConfigStore> addressProvider;

  private final dagger.internal.Provider<ConfigTimestamp> profileProvider;

  public CombinedRepositoryFactory(RemoteConfigModule module,
      dagger.internal.Provider<ConfigStore> addressProvider,
      dagger.internal.Provider<ConfigTimestamp> profileProvider) {
    this.module = module;
    this.addressProvider = addressProvider;
    this.profileProvider = profileProvider;
  }

  public static CombinedRepositoryFactory create(RemoteConfigModule module,
      dagger.internal.Provider<ConfigStore> addressProvider,
      dagger.internal.Provider<ConfigTimestamp> profileProvider) {
    return new CombinedRepositoryFactory(module, addressProvider, profileProvider);
  }

  public static ConfigComponents provideInstance(RemoteConfigModule module,
      ConfigStore address, ConfigTimestamp profile) {
    // A null bundle from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createRemoteConfigDependencies(address, profile));
  }

  @Override
  public ConfigComponents get() {
    // Java evaluates the arguments left to right, so the ConfigStore provider runs before the
    // ConfigTimestamp provider. If either one throws, the module is never called.
    return provideInstance(module, addressProvider.get(), profileProvider.get());
  }
}
