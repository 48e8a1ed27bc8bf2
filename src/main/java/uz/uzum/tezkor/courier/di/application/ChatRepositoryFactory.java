/*
 * Produces the SupportChatApplicationDependencies by resolving a Context, a ConfigSnapshot, the
 * LogisticsCouriersApi and two repository adapters. It passes them to
 * SupportChatApplicationModule.provideSupportChatApplicationDependencies. Within this package,
 * InteractorFactory yields the ConfigSnapshot type and SupportChatAdapterFactory yields the
 * messaging adapter type. StateFactory turns the result into a SupportChatApplicationPlugin. No
 * value is kept between calls.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;
import app.courier.home.ConfigSnapshot;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import supportchat.SupportChatApplicationDependencies;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRepositoryFactory implements Factory<SupportChatApplicationDependencies> {
  private final SupportChatApplicationModule repositoryModule;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigSnapshot> dependencyProvider;

  private final Provider<LogisticsCouriersApi> apiProvider;

  private final Provider<SupportChatApplicationLogInRepositoryAdapter> stateProvider;

  /**
   * SupportChatAdapterFactory produces this adapter type by wrapping PushMessageStreams.
   */
  private final Provider<SupportChatRemoteMessagingRepositoryAdapter> adapterProvider;

  public ChatRepositoryFactory(SupportChatApplicationModule repositoryModule,
      Provider<Context> contextProvider, Provider<ConfigSnapshot> dependencyProvider,
      Provider<LogisticsCouriersApi> apiProvider, Provider<SupportChatApplicationLogInRepositoryAdapter> stateProvider,
      Provider<SupportChatRemoteMessagingRepositoryAdapter> adapterProvider) {
    this.repositoryModule = repositoryModule;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.apiProvider = apiProvider;
    this.stateProvider = stateProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SupportChatApplicationDependencies get() {
    // The five providers are called left to right in parameter order on every get(). A failure in
    // any one aborts before the module runs.
    return provideChatRepository(repositoryModule, contextProvider.get(), dependencyProvider.get(), apiProvider.get(), stateProvider.get(), adapterProvider.get());
  }

  public static ChatRepositoryFactory create(SupportChatApplicationModule repositoryModule,
      Provider<Context> contextProvider, Provider<ConfigSnapshot> dependencyProvider,
      Provider<LogisticsCouriersApi> apiProvider, Provider<SupportChatApplicationLogInRepositoryAdapter> stateProvider,
      Provider<SupportChatRemoteMessagingRepositoryAdapter> adapterProvider) {
    return new ChatRepositoryFactory(repositoryModule, contextProvider, dependencyProvider, apiProvider, stateProvider, adapterProvider);
  }

  public static SupportChatApplicationDependencies provideChatRepository(
      SupportChatApplicationModule instance, Context context, ConfigSnapshot dependency,
      LogisticsCouriersApi api, SupportChatApplicationLogInRepositoryAdapter state,
      SupportChatRemoteMessagingRepositoryAdapter adapter) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatApplicationDependencies(context, dependency, api, state, adapter));
  }
}
