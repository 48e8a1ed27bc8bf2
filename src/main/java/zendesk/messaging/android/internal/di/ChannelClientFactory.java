/*
 * Supplies an AnalyticsClient by delegating to MessagingModule.provideChannelClient with a
 * Context, AnalyticsSettings and a String id. The module is held directly, while get reads the
 * three inputs from providers on every call. newInstance is static, so the same call can be made
 * without a factory instance.
 */
package zendesk.messaging.android.internal.di;

import android.content.Context;

import client.AnalyticsClient;
import client.AnalyticsSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChannelClientFactory implements Factory<AnalyticsClient> {
    /**
     * clientConfigProvider must yield AnalyticsSettings and idProvider a String, since get casts
     * their results to those types.
     */
    private final javax.inject.Provider clientConfigProvider;
    private final javax.inject.Provider idProvider;
    private final javax.inject.Provider contextProvider;
    private final MessagingModule messagingModule;

    public ChannelClientFactory(MessagingModule messagingModule, javax.inject.Provider contextProvider, javax.inject.Provider clientConfigProvider, javax.inject.Provider idProvider) {
        this.messagingModule = messagingModule;
        this.contextProvider = contextProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.idProvider = idProvider;
    }

    public static ChannelClientFactory create(MessagingModule messagingModule, javax.inject.Provider contextProvider, javax.inject.Provider clientConfigProvider, javax.inject.Provider idProvider) {
        return new ChannelClientFactory(messagingModule, contextProvider, clientConfigProvider, idProvider);
    }

    /**
     * A null result from the module makes checkNotNullFromProvides throw NullPointerException
     * instead of returning null to the caller.
     */
    public static AnalyticsClient newInstance(MessagingModule messagingModule, Context context, AnalyticsSettings analyticsSettings, String id) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before the cast.
        return (AnalyticsClient) Preconditions.checkNotNullFromProvides(messagingModule.provideChannelClient(context, analyticsSettings, id));
    }

    @Override
    public AnalyticsClient get() {
        // Nothing is cached: each get calls the module again with new values from the providers.
        return newInstance(this.messagingModule, (Context) this.contextProvider.get(), (AnalyticsSettings) this.clientConfigProvider.get(), (String) this.idProvider.get());
    }
}
