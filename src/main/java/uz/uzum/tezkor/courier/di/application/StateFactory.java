/*
 * Turns the SupportChatApplicationDependencies, which ChatRepositoryFactory produces, into the
 * SupportChatApplicationPlugin through
 * SupportChatApplicationModule.createSupportChatApplicationPlugin. ConfigFactory,
 * ControllerFactory and RepositoryFactory then take that plugin as their only input.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import supportchat.SupportChatApplicationDependencies;
import supportchat.SupportChatApplicationPlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateFactory implements Factory<SupportChatApplicationPlugin> {
  private final SupportChatApplicationModule repositoryModule;

  private final Provider<SupportChatApplicationDependencies> provider;

  public StateFactory(SupportChatApplicationModule repositoryModule,
      Provider<SupportChatApplicationDependencies> provider) {
    this.repositoryModule = repositoryModule;
    this.provider = provider;
  }

  @Override
  public SupportChatApplicationPlugin get() {
    // The dependencies are fetched on each call, and nothing is kept in this class.
    return provideState(repositoryModule, provider.get());
  }

  public static StateFactory create(SupportChatApplicationModule repositoryModule,
      Provider<SupportChatApplicationDependencies> provider) {
    return new StateFactory(repositoryModule, provider);
  }

  public static SupportChatApplicationPlugin provideState(SupportChatApplicationModule instance,
      SupportChatApplicationDependencies dependency) {
    // A null plugin throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createSupportChatApplicationPlugin(dependency));
  }
}
