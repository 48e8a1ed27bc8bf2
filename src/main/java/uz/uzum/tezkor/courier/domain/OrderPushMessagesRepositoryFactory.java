/*
 * Supplies OrderPushMessagesRepositoryImpl by wrapping the PushMessageStreams its provider yields,
 * through the repository's constructor.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.push.di.PushMessageStreams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderPushMessagesRepositoryFactory implements Factory<OrderPushMessagesRepositoryImpl> {
  private final Provider<PushMessageStreams> pushMessageStreamsProvider;

  public OrderPushMessagesRepositoryFactory(
      Provider<PushMessageStreams> pushMessageStreamsProvider) {
    this.pushMessageStreamsProvider = pushMessageStreamsProvider;
  }

  @Override
  public OrderPushMessagesRepositoryImpl get() {
    // PushMessageStreams is resolved at call time. A new repository is returned each time because
    // the factory stores no result.
    return provideOrderPushMessagesRepository(pushMessageStreamsProvider.get());
  }

  public static OrderPushMessagesRepositoryFactory create(
      Provider<PushMessageStreams> pushMessageStreamsProvider) {
    return new OrderPushMessagesRepositoryFactory(pushMessageStreamsProvider);
  }

  // Static route for building the repository from an already resolved PushMessageStreams, with no
  // null check.
  public static OrderPushMessagesRepositoryImpl provideOrderPushMessagesRepository(
      PushMessageStreams pushMessageStreams) {
    return new OrderPushMessagesRepositoryImpl(pushMessageStreams);
  }
}
