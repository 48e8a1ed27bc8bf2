/*
 * Supplies a ConfigTimestamp by passing a FirebaseDebugConfigAdapter to
 * RemoteConfigModule.bindRemoteConfigValues. This is the second input CombinedRepositoryFactory
 * takes, alongside the ConfigStore from AddressRepositoryFactory. Each get() resolves the adapter
 * and calls the module again.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigTimestamp;
import uz.uzum.tezkor.courier.domain.FirebaseDebugConfigAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepositoryFactory implements Factory<ConfigTimestamp> {
  private final RemoteConfigModule module;

  private final dagger.internal.Provider<FirebaseDebugConfigAdapter> domainProvider;

  public static ConfigTimestamp provideInstance(RemoteConfigModule module,
      FirebaseDebugConfigAdapter domain) {
    // A null ConfigTimestamp from the module throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.bindRemoteConfigValues(domain));
  }

  public ProfileRepositoryFactory(RemoteConfigModule module,
      dagger.internal.Provider<FirebaseDebugConfigAdapter> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  public static ProfileRepositoryFactory create(RemoteConfigModule module,
      dagger.internal.Provider<FirebaseDebugConfigAdapter> domainProvider) {
    return new ProfileRepositoryFactory(module, domainProvider);
  }

  @Override
  public ConfigTimestamp get() {
    return provideInstance(module, domainProvider.get());
  }
}
