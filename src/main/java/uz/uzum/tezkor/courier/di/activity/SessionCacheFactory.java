/*
 * Produces SupportChatComponentDependencies by passing the SupportChatComponent from
 * componentProvider to SupportChatPluginModule.provideSupportChatPluginProvider. Its input is the
 * type SessionInteractorFactory builds. get() delegates to the static provideSessionCache, which
 * does the module call and the null check.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import supportchat.SupportChatComponent;
import supportchat.SupportChatComponentDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionCacheFactory implements Factory<SupportChatComponentDependencies> {

  public SessionCacheFactory(SupportChatPluginModule module, Provider componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  public static SessionCacheFactory create(SupportChatPluginModule module, Provider componentProvider) {
    return new SessionCacheFactory(module, componentProvider);
  }
   private SupportChatPluginModule module;
   private Provider componentProvider;

   public static SupportChatComponentDependencies provideSessionCache(SupportChatPluginModule module, SupportChatComponent component) {
      // checkNotNullFromProvides throws NullPointerException if the module returns null.
      return (SupportChatComponentDependencies)Preconditions.checkNotNullFromProvides(module.provideSupportChatPluginProvider(component));
   }

   @Override
   public SupportChatComponentDependencies get() {
      // The component is resolved on every call, and a binding of another type fails the cast with
      // ClassCastException.
      return provideSessionCache(this.module, (SupportChatComponent)this.componentProvider.get());
   }
}
