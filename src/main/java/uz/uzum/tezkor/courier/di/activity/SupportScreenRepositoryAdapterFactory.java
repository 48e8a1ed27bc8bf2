/*
 * Wraps a SupportChatUnreadMessagesRepository in a new SupportScreenSupportChatRepositoryAdapter
 * on each get call. The adapter type is what SupportChatPresenterFactory casts its repository
 * provider's value to.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import supportchat.SupportChatUnreadMessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportScreenRepositoryAdapterFactory implements Factory<SupportScreenSupportChatRepositoryAdapter> {
  /**
   * Must yield a SupportChatUnreadMessagesRepository, the same type that
   * OrdersSupportRepositoryAdapterFactory reads for its own adapter.
   */
  private Provider sourceProvider;

  public SupportScreenRepositoryAdapterFactory(Provider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SupportScreenRepositoryAdapterFactory create(Provider sourceProvider) {
    return new SupportScreenRepositoryAdapterFactory(sourceProvider);
  }

  @Override
  public SupportScreenSupportChatRepositoryAdapter get() {
    return newSupportScreenSupportChatRepositoryAdapter((SupportChatUnreadMessagesRepository) sourceProvider.get());
  }

  public static SupportScreenSupportChatRepositoryAdapter newSupportScreenSupportChatRepositoryAdapter(
      SupportChatUnreadMessagesRepository source) { return new SupportScreenSupportChatRepositoryAdapter(source); }
}
