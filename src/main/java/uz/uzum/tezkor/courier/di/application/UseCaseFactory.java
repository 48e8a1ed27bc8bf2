/*
 * Produces the ConfigFetcher from the RemoteConfigComponent through
 * RemoteConfigModule2.provideRemoteConfigService. It shares that input type with
 * InteractorFactory.
 */
package uz.uzum.tezkor.courier.di.application;

import app.courier.home.ConfigFetcher;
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
public final class UseCaseFactory implements Factory<ConfigFetcher> {
  private RemoteConfigModule2 domainModule;

  private Provider<RemoteConfigComponent> provider;

  public UseCaseFactory(RemoteConfigModule2 domainModule, Provider<RemoteConfigComponent> provider) {
    this.domainModule = domainModule;
    this.provider = provider;
  }

  public static UseCaseFactory create(RemoteConfigModule2 domainModule, Provider<RemoteConfigComponent> provider) {
    return new UseCaseFactory(domainModule, provider);
  }

  @Override
  public ConfigFetcher get() {
    // Fetches the component on every call and keeps no result.
    return provideUseCase(domainModule, provider.get());
  }

  public static ConfigFetcher provideUseCase(RemoteConfigModule2 instance,
      RemoteConfigComponent service) {
    // A null from provideRemoteConfigService throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigService(service));
  }
}
