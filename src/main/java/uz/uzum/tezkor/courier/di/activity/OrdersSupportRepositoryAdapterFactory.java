/*
 * Wraps a SupportChatUnreadMessagesRepository in a new OrdersSupportRepositoryAdapter on every get
 * call. The provider is read each time, and its result is cast before the static builder runs.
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
public final class OrdersSupportRepositoryAdapterFactory implements Factory<OrdersSupportRepositoryAdapter> {
  /**
   * Must yield a SupportChatUnreadMessagesRepository. SupportScreenRepositoryAdapterFactory reads
   * the same type to build a different adapter.
   */
  private Provider sourceProvider;

  public OrdersSupportRepositoryAdapterFactory(Provider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static OrdersSupportRepositoryAdapterFactory create(Provider sourceProvider) {
    return new OrdersSupportRepositoryAdapterFactory(sourceProvider);
  }

  @Override
  public OrdersSupportRepositoryAdapter get() {
    return newOrdersSupportRepositoryAdapter((SupportChatUnreadMessagesRepository) sourceProvider.get());
  }

  public static OrdersSupportRepositoryAdapter newOrdersSupportRepositoryAdapter(
      SupportChatUnreadMessagesRepository delegate) { return new OrdersSupportRepositoryAdapter(delegate); }
}
