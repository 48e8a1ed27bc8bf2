/*
 * Yields the SupportChatRouter by passing the SupportChatApplicationPlugin, the type StateFactory
 * produces, to SupportChatApplicationModule.provideSupportChatRouter. ControllerFactory and
 * RepositoryFactory take the same plugin input, and each calls a different module method.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import supportchat.SupportChatApplicationPlugin;
import supportchat.SupportChatRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<SupportChatRouter> {
  private SupportChatApplicationModule repositoryModule;

  private Provider<SupportChatApplicationPlugin> provider;

  public ConfigFactory(SupportChatApplicationModule repositoryModule, Provider<SupportChatApplicationPlugin> provider) {
    this.repositoryModule = repositoryModule;
    this.provider = provider;
  }

  public static ConfigFactory create(SupportChatApplicationModule repositoryModule, Provider<SupportChatApplicationPlugin> provider) {
    return new ConfigFactory(repositoryModule, provider);
  }

  @Override
  public SupportChatRouter get() {
    // The plugin is requested from the provider on every call and then handed straight to the
    // module.
    return provideConfig(repositoryModule, provider.get());
  }

  public static SupportChatRouter provideConfig(SupportChatApplicationModule instance,
      SupportChatApplicationPlugin plugin) {
    // A null router from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatRouter(plugin));
  }
}
