/*
 * Supplies a ConfigStore by passing a DebugConfigAdapter to
 * RemoteConfigModule.bindRemoteConfigDebugValues. Each get() pulls an adapter from the provider
 * and calls the module again, with no caching in this class. Any rule that only one instance
 * exists must therefore come from the component that wraps the factory.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigStore;
import uz.uzum.tezkor.courier.domain.DebugConfigAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressRepositoryFactory implements Factory<ConfigStore> {
  private final RemoteConfigModule module;

  private final dagger.internal.Provider<DebugConfigAdapter> domainProvider;

  public AddressRepositoryFactory(RemoteConfigModule module,
      dagger.internal.Provider<DebugConfigAdapter> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  public static ConfigStore provideInstance(RemoteConfigModule module,
      DebugConfigAdapter domain) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller receives a null ConfigStore.
    return Preconditions.checkNotNullFromProvides(module.bindRemoteConfigDebugValues(domain));
  }

  public static AddressRepositoryFactory create(RemoteConfigModule module,
      dagger.internal.Provider<DebugConfigAdapter> domainProvider) {
    return new AddressRepositoryFactory(module, domainProvider);
  }

  @Override
  public ConfigStore get() {
    return provideInstance(module, domainProvider.get());
  }
}
