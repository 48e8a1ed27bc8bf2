/*
 * Yields the EmbeddedSupportChatEnabledConfig by passing the SupportChatApplicationPlugin to
 * SupportChatApplicationModule.provideSupportChatFeature. Like ConfigFactory and
 * ControllerFactory, it depends only on that plugin.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import supportchat.EmbeddedSupportChatEnabledConfig;
import supportchat.SupportChatApplicationPlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<EmbeddedSupportChatEnabledConfig> {
  private SupportChatApplicationModule module;

  private Provider<SupportChatApplicationPlugin> provider;

  public RepositoryFactory(SupportChatApplicationModule module, Provider<SupportChatApplicationPlugin> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RepositoryFactory create(SupportChatApplicationModule module, Provider<SupportChatApplicationPlugin> provider) {
    return new RepositoryFactory(module, provider);
  }

  @Override
  public EmbeddedSupportChatEnabledConfig get() {
    // Requests the plugin on each call and keeps nothing afterwards.
    return provideRepository(module, provider.get());
  }

  public static EmbeddedSupportChatEnabledConfig provideRepository(
      SupportChatApplicationModule instance, SupportChatApplicationPlugin plugin) {
    // A null result from provideSupportChatFeature throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatFeature(plugin));
  }
}
