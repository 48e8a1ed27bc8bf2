/*
 * Derives PushMessageStreams from a PushMessagesComponent through
 * PushMessagesApplicationModule.providePushMessagesRepository. It takes the same input type as
 * CartServiceFactory, which builds a PushMessagesSyncer. get() asks sessionServiceProvider for the
 * component on every call, so sharing depends on how that provider is wired.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.push.di.PushMessageStreams;
import app.push.di.PushMessagesComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderServiceFactory implements Factory<PushMessageStreams> {
  private final PushMessagesApplicationModule module;

  private final dagger.internal.Provider<PushMessagesComponent> sessionServiceProvider;

  public OrderServiceFactory(PushMessagesApplicationModule module,
      dagger.internal.Provider<PushMessagesComponent> sessionServiceProvider) {
    this.module = module;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static OrderServiceFactory create(PushMessagesApplicationModule module,
      dagger.internal.Provider<PushMessagesComponent> sessionServiceProvider) {
    return new OrderServiceFactory(module, sessionServiceProvider);
  }

  public static PushMessageStreams provideInstance(PushMessagesApplicationModule module,
      PushMessagesComponent sessionService) {
    // A null result from providePushMessagesRepository throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePushMessagesRepository(sessionService));
  }

  @Override
  public PushMessageStreams get() {
    return provideInstance(module, sessionServiceProvider.get());
  }
}
