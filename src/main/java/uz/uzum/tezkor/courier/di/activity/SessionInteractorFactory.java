/*
 * Builds a SupportChatComponent from the SupportChatApplicationPlugin through
 * SupportChatActivityModule.createSupportChatActivityPlugin. SessionCacheFactory and
 * SessionStoreFactory both take the type produced here as their input.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import supportchat.SupportChatApplicationPlugin;
import supportchat.SupportChatComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionInteractorFactory implements Factory<SupportChatComponent> {
   private final SupportChatActivityModule module;
   private final Provider pluginProvider;

   public SessionInteractorFactory(SupportChatActivityModule module, Provider pluginProvider) {
      this.module = module;
      this.pluginProvider = pluginProvider;
   }

   public static SupportChatComponent provideSessionInteractor(SupportChatActivityModule module, SupportChatApplicationPlugin plugin) {
      // checkNotNullFromProvides throws NullPointerException on a null module result, so no null
      // component is handed on.
      return (SupportChatComponent)Preconditions.checkNotNullFromProvides(module.createSupportChatActivityPlugin(plugin));
   }

   public static SessionInteractorFactory create(SupportChatActivityModule module, Provider pluginProvider) {
      return new SessionInteractorFactory(module, pluginProvider);
   }

   @Override
   public SupportChatComponent get() {
      // The plugin is fetched anew on each call, and the cast throws ClassCastException on a
      // binding of the wrong type.
      return provideSessionInteractor(this.module, (SupportChatApplicationPlugin)this.pluginProvider.get());
   }
}
