/*
 * Wraps the PushMessageStreams from its provider in a new
 * SupportChatRemoteMessagingRepositoryAdapter. ChatRepositoryFactory takes that type through its
 * adapterProvider. No module method is involved.
 */
package uz.uzum.tezkor.courier.di.application;

import app.push.di.PushMessageStreams;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChatAdapterFactory implements Factory<SupportChatRemoteMessagingRepositoryAdapter> {
  private final Provider<PushMessageStreams> provider;

  public SupportChatAdapterFactory(Provider<PushMessageStreams> provider) {
    this.provider = provider;
  }

  @Override
  public SupportChatRemoteMessagingRepositoryAdapter get() {
    return provideSupportChatAdapter(provider.get());
  }

  public static SupportChatAdapterFactory create(Provider<PushMessageStreams> provider) {
    return new SupportChatAdapterFactory(provider);
  }

  public static SupportChatRemoteMessagingRepositoryAdapter provideSupportChatAdapter(
      PushMessageStreams pushMessageStreams) {
    // A constructor call cannot return null, so there is no Preconditions check; each call makes a
    // separate adapter.
    return new SupportChatRemoteMessagingRepositoryAdapter(pushMessageStreams);
  }
}
