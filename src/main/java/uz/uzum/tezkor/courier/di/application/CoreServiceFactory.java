/*
 * Gathers the four inputs the push messages setup needs: an Android Context, a ConfigSnapshot, a
 * PushMessagesAuthAdapter and a PushMessagesEnvironmentAdapter. It passes them to
 * PushMessagesApplicationModule.createPushMessagesDependencies. The two adapters are the types
 * SessionHolderFactory and BaseUrlHolderFactory build, and the resulting PushMessagesDependencies
 * is what SessionServiceFactory consumes. That makes this the point where the auth and base URL
 * pieces meet.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.push.di.PushMessagesDependencies;
import app.courier.home.ConfigSnapshot;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreServiceFactory implements Factory<PushMessagesDependencies> {
  private final PushMessagesApplicationModule module;

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<ConfigSnapshot> clientProvider;

  /**
   * Yields the adapter type that SessionHolderFactory builds around an AuthRepository.
   */
  private final dagger.internal.Provider<PushMessagesAuthAdapter> useCaseProvider;

  /**
   * Yields the adapter type that BaseUrlHolderFactory builds around the selected base URL use
   * case.
   */
  private final dagger.internal.Provider<PushMessagesEnvironmentAdapter> configProvider;

  public CoreServiceFactory(PushMessagesApplicationModule module,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ConfigSnapshot> clientProvider,
      dagger.internal.Provider<PushMessagesAuthAdapter> useCaseProvider,
      dagger.internal.Provider<PushMessagesEnvironmentAdapter> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.useCaseProvider = useCaseProvider;
    this.configProvider = configProvider;
  }

  public static CoreServiceFactory create(PushMessagesApplicationModule module,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ConfigSnapshot> clientProvider,
      dagger.internal.Provider<PushMessagesAuthAdapter> useCaseProvider,
      dagger.internal.Provider<PushMessagesEnvironmentAdapter> configProvider) {
    return new CoreServiceFactory(module, contextProvider, clientProvider, useCaseProvider, configProvider);
  }

  public static PushMessagesDependencies provideInstance(PushMessagesApplicationModule module,
      Context context, ConfigSnapshot client, PushMessagesAuthAdapter useCase,
      PushMessagesEnvironmentAdapter config) {
    // The module result goes through the Dagger null check, so a null PushMessagesDependencies
    // becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.createPushMessagesDependencies(context, client, useCase, config));
  }

  @Override
  public PushMessagesDependencies get() {
    // The four providers are resolved left to right, in parameter order. An exception from any of
    // them stops creation before the module method runs.
    return provideInstance(module, contextProvider.get(), clientProvider.get(), useCaseProvider.get(), configProvider.get());
  }
}
