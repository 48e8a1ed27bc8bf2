/*
 * Derives a PushMessagesSyncer from a PushMessagesComponent through
 * PushMessagesApplicationModule.providePushMessagesConfig. The component type is the one
 * SessionServiceFactory produces. get() asks sessionServiceProvider for it on every call, and
 * whether that returns a shared or a new component depends on how the provider is wired.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.push.di.PushMessagesComponent;
import app.push.di.PushMessagesSyncer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartServiceFactory implements Factory<PushMessagesSyncer> {
  private PushMessagesApplicationModule module;

  private dagger.internal.Provider<PushMessagesComponent> sessionServiceProvider;

  public CartServiceFactory(PushMessagesApplicationModule module, dagger.internal.Provider<PushMessagesComponent> sessionServiceProvider) {
    this.module = module;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static CartServiceFactory create(PushMessagesApplicationModule module, dagger.internal.Provider<PushMessagesComponent> sessionServiceProvider) {
    return new CartServiceFactory(module, sessionServiceProvider);
  }

  public static PushMessagesSyncer provideInstance(PushMessagesApplicationModule module,
      PushMessagesComponent sessionService) {
    // A null result from providePushMessagesConfig throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.providePushMessagesConfig(sessionService));
  }

  @Override
  public PushMessagesSyncer get() {
    return provideInstance(module, sessionServiceProvider.get());
  }
}
