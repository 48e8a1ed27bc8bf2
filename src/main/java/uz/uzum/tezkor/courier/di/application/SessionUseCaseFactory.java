/*
 * Builds the RemoteConfigComponent from a RemoteConfigFeature and RemoteConfigDependencies through
 * RemoteConfigModule2.createRemoteConfigPlugin. Its output feeds InteractorFactory and
 * UseCaseFactory, which each derive a different object from that component.
 */
package uz.uzum.tezkor.courier.di.application;

import app.courier.home.RemoteConfigComponent;
import app.courier.home.RemoteConfigDependencies;
import app.courier.home.RemoteConfigFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionUseCaseFactory implements Factory<RemoteConfigComponent> {
  private final RemoteConfigModule2 domainModule;

  /**
   * requestProvider supplies the RemoteConfigFeature, and configProvider supplies the
   * RemoteConfigDependencies.
   */
  private final Provider<RemoteConfigFeature> requestProvider;

  private final Provider<RemoteConfigDependencies> configProvider;

  public SessionUseCaseFactory(RemoteConfigModule2 domainModule,
      Provider<RemoteConfigFeature> requestProvider,
      Provider<RemoteConfigDependencies> configProvider) {
    this.domainModule = domainModule;
    this.requestProvider = requestProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RemoteConfigComponent get() {
    // The feature is resolved before the dependencies, matching createRemoteConfigPlugin's
    // parameter order.
    return provideSession(domainModule, requestProvider.get(), configProvider.get());
  }

  public static SessionUseCaseFactory create(RemoteConfigModule2 domainModule,
      Provider<RemoteConfigFeature> requestProvider,
      Provider<RemoteConfigDependencies> configProvider) {
    return new SessionUseCaseFactory(domainModule, requestProvider, configProvider);
  }

  public static RemoteConfigComponent provideSession(RemoteConfigModule2 instance,
      RemoteConfigFeature request, RemoteConfigDependencies config) {
    // A null from createRemoteConfigPlugin throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createRemoteConfigPlugin(request, config));
  }
}
