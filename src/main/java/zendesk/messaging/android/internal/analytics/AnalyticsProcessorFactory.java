/*
 * Builds an AnalyticsProcessor from an AnalyticsEventSender, FeatureFlags, a ConversationKit, a
 * HeaderSource and MessagingSettings. create stores five raw providers, get reads and casts each
 * one once, and newInstance passes the values to the constructor in that order. No instance is
 * cached here.
 */
package zendesk.messaging.android.internal.analytics;

import javax.inject.Provider;

import common.HeaderSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.kit.AnalyticsEventSender;

import app.feature.FeatureFlags;

import settings.MessagingSettings;

import zendesk.conversationkit.android.ConversationKit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsProcessorFactory implements Factory<AnalyticsProcessor> {
    /**
     * Which provider feeds which parameter follows get, not these names: analyticsStoreProvider
     * becomes the AnalyticsEventSender, eventProvider the FeatureFlags, conversationProvider the
     * ConversationKit, settingsProvider the HeaderSource and configProvider the MessagingSettings.
     */
    private final Provider analyticsStoreProvider;
    private final Provider conversationProvider;
    private final Provider configProvider;
    private final Provider eventProvider;
    private final Provider settingsProvider;

    /**
     * The argument order here (store, event, conversation, settings, config) matches the parameter
     * order of newInstance, so a caller wiring providers must pass them in that order.
     */
    public AnalyticsProcessorFactory(Provider analyticsStoreProvider, Provider eventProvider, Provider conversationProvider, Provider settingsProvider, Provider configProvider) {
        this.analyticsStoreProvider = analyticsStoreProvider;
        this.eventProvider = eventProvider;
        this.conversationProvider = conversationProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    public static AnalyticsProcessorFactory create(Provider analyticsStoreProvider, Provider eventProvider, Provider conversationProvider, Provider settingsProvider, Provider configProvider) {
        return new AnalyticsProcessorFactory(analyticsStoreProvider, eventProvider, conversationProvider, settingsProvider, configProvider);
    }

    public static AnalyticsProcessor newInstance(AnalyticsEventSender analyticsEventSender, FeatureFlags featureFlags, ConversationKit conversationKit, HeaderSource headerSource, MessagingSettings messagingSettings) {
        return new AnalyticsProcessor(analyticsEventSender, featureFlags, conversationKit, headerSource, messagingSettings);
    }

    @Override
    public AnalyticsProcessor get() {
        return newInstance((AnalyticsEventSender) this.analyticsStoreProvider.get(), (FeatureFlags) this.eventProvider.get(), (ConversationKit) this.conversationProvider.get(), (HeaderSource) this.settingsProvider.get(), (MessagingSettings) this.configProvider.get());
    }
}
