/*
 * Supplies an AnalyticsSettings object by passing a conversation cache, fetched from a provider,
 * to MessagingModule.provideRepository. The get() method covers the per-request path. The static
 * provideRepository holds the call itself, so wiring code can use it directly when it already has
 * a module and a cache.
 */
package app.support.chat;

import analytics.AnalyticsSettings;
import dagger.internal.DaggerGenerated;
import uz.uzum.tezkor.codes.di.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationCacheFactory implements Factory<AnalyticsSettings> {
  private final MessagingModule module;

  private final Provider conversationCacheProvider;

  public ConversationCacheFactory(MessagingModule module,
      Provider conversationCacheProvider) {
    this.module = module;
    this.conversationCacheProvider = conversationCacheProvider;
  }

  @Override
  public AnalyticsSettings get() {
    // The provider is raw, so each call fetches a fresh value and casts it to g_2; a value of any
    // other type throws ClassCastException here.
    return provideRepository(module,
        (zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.g_2) conversationCacheProvider.get());
  }

  public static ConversationCacheFactory create(MessagingModule module,
      Provider conversationCacheProvider) {
    return new ConversationCacheFactory(module, conversationCacheProvider);
  }

  public static AnalyticsSettings provideRepository(MessagingModule instance,
      zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.g_2 conversationCache) {
    // A null result from the module becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(conversationCache));
  }
}
