/*
 * Yields a SupportChatUnreadMessagesRepository from the SupportChatApplicationPlugin through
 * SupportChatApplicationModule.provideSupportChatSettings. The module method's name differs from
 * the type it returns, so search by that method name when tracing this binding.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import supportchat.SupportChatApplicationPlugin;
import supportchat.SupportChatUnreadMessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControllerFactory implements Factory<SupportChatUnreadMessagesRepository> {
  private SupportChatApplicationModule repositoryModule;

  private Provider<SupportChatApplicationPlugin> provider;

  public ControllerFactory(SupportChatApplicationModule repositoryModule, Provider<SupportChatApplicationPlugin> provider) {
    this.repositoryModule = repositoryModule;
    this.provider = provider;
  }

  public static ControllerFactory create(SupportChatApplicationModule repositoryModule, Provider<SupportChatApplicationPlugin> provider) {
    return new ControllerFactory(repositoryModule, provider);
  }

  @Override
  public SupportChatUnreadMessagesRepository get() {
    // Each call requests the plugin again and calls the module again; nothing is stored between
    // calls.
    return provideController(repositoryModule, provider.get());
  }

  public static SupportChatUnreadMessagesRepository provideController(
      SupportChatApplicationModule instance, SupportChatApplicationPlugin plugin) {
    // checkNotNullFromProvides turns a null from provideSupportChatSettings into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatSettings(plugin));
  }
}
