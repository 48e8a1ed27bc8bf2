/*
 * Produces a SupportChatLauncher by passing the SupportChatComponent from
 * supportChatComponentProvider to SupportChatActivityModule.provideSupportChatFeature. The
 * component is the type SessionInteractorFactory builds with the same module class. get() resolves
 * it before delegating to the static provideSessionStore.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import supportchat.SupportChatComponent;
import supportchat.SupportChatLauncher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionStoreFactory implements Factory<SupportChatLauncher> {

  public SessionStoreFactory(SupportChatActivityModule module, Provider supportChatComponentProvider) {
    this.module = module;
    this.supportChatComponentProvider = supportChatComponentProvider;
  }

  public static SessionStoreFactory create(SupportChatActivityModule module, Provider supportChatComponentProvider) {
    return new SessionStoreFactory(module, supportChatComponentProvider);
  }
   private SupportChatActivityModule module;
   private Provider supportChatComponentProvider;

   public static SupportChatLauncher provideSessionStore(SupportChatActivityModule module, SupportChatComponent component) {
      // A null from provideSupportChatFeature makes checkNotNullFromProvides throw
      // NullPointerException.
      return (SupportChatLauncher)Preconditions.checkNotNullFromProvides(module.provideSupportChatFeature(component));
   }

   @Override
   public SupportChatLauncher get() {
      // Each call asks the provider again. A binding that is not a SupportChatComponent fails the
      // cast with ClassCastException.
      return provideSessionStore(this.module, (SupportChatComponent)this.supportChatComponentProvider.get());
   }
}
