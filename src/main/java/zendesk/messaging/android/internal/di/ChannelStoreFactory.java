/*
 * Supplies AnalyticsSettings by passing a ConversationCache to MessagingModule.provideStore. get
 * reads the cache provider and calls the static provideStore, which can also be called directly
 * with a module and a cache.
 */
package zendesk.messaging.android.internal.di;

import client.AnalyticsSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.messaging.android.internal.conversationscreen.cache.ConversationCache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChannelStoreFactory implements Factory<AnalyticsSettings> {
    private final javax.inject.Provider cacheProvider;
    private final MessagingModule messagingModule;

    public ChannelStoreFactory(MessagingModule messagingModule, javax.inject.Provider cacheProvider) {
        this.messagingModule = messagingModule;
        this.cacheProvider = cacheProvider;
    }

    public static ChannelStoreFactory create(MessagingModule messagingModule, javax.inject.Provider cacheProvider) {
        return new ChannelStoreFactory(messagingModule, cacheProvider);
    }

    public static AnalyticsSettings provideStore(MessagingModule messagingModule, ConversationCache cache) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
        // method never yields null.
        return (AnalyticsSettings) Preconditions.checkNotNullFromProvides(messagingModule.provideStore(cache));
    }

    @Override
    public AnalyticsSettings get() {
        // Each get asks the module again; any reuse of the settings depends on the module or on a
        // provider wrapped around this factory.
        return provideStore(this.messagingModule, (ConversationCache) this.cacheProvider.get());
    }
}
