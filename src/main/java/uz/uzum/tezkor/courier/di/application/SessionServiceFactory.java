/*
 * Turns PushMessagesDependencies into a PushMessagesComponent through
 * PushMessagesApplicationModule.providePushMessagesApplicationPlugin. Its input is the type
 * CoreServiceFactory builds, and its output is the type that both CartServiceFactory and
 * OrderServiceFactory consume, so it links the two ends of the push messages chain.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.push.di.PushMessagesComponent;
import app.push.di.PushMessagesDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionServiceFactory implements Factory<PushMessagesComponent> {
  private final PushMessagesApplicationModule module;

  private final dagger.internal.Provider<PushMessagesDependencies> coreServiceProvider;

  public SessionServiceFactory(PushMessagesApplicationModule module,
      dagger.internal.Provider<PushMessagesDependencies> coreServiceProvider) {
    this.module = module;
    this.coreServiceProvider = coreServiceProvider;
  }

  public static SessionServiceFactory create(PushMessagesApplicationModule module,
      dagger.internal.Provider<PushMessagesDependencies> coreServiceProvider) {
    return new SessionServiceFactory(module, coreServiceProvider);
  }

  public static PushMessagesComponent provideInstance(PushMessagesApplicationModule module,
      PushMessagesDependencies coreService) {
    // A null component from the module throws a NullPointerException here, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.providePushMessagesApplicationPlugin(coreService));
  }

  @Override
  public PushMessagesComponent get() {
    // Every get() resolves the dependencies and calls the module again.
    return provideInstance(module, coreServiceProvider.get());
  }
}
