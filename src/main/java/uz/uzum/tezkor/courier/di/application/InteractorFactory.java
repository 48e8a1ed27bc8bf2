/*
 * Produces the ConfigSnapshot by handing the RemoteConfigComponent, the type SessionUseCaseFactory
 * yields, to RemoteConfigModule2.provideConfigRepository. ChatRepositoryFactory takes a
 * ConfigSnapshot as one of its inputs.
 */
package uz.uzum.tezkor.courier.di.application;

import app.courier.home.ConfigSnapshot;
import app.courier.home.RemoteConfigComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorFactory implements Factory<ConfigSnapshot> {
  private final RemoteConfigModule2 domainModule;

  private final Provider<RemoteConfigComponent> provider;

  public InteractorFactory(RemoteConfigModule2 domainModule,
      Provider<RemoteConfigComponent> provider) {
    this.domainModule = domainModule;
    this.provider = provider;
  }

  @Override
  public ConfigSnapshot get() {
    // The component is requested from the provider again on every call.
    return provideInteractor(domainModule, provider.get());
  }

  public static InteractorFactory create(RemoteConfigModule2 domainModule,
      Provider<RemoteConfigComponent> provider) {
    return new InteractorFactory(domainModule, provider);
  }

  public static ConfigSnapshot provideInteractor(RemoteConfigModule2 instance,
      RemoteConfigComponent service) {
    // A null from provideConfigRepository throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(service));
  }
}
