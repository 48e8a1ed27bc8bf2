/*
 * Supplies an AnalyticsEventSender by calling ApplicationModule.provideAnalyticsEventSender with a
 * Context, a String id, MessagingSettings and a CoroutineScope. The module is held directly. get
 * reads and casts the other four inputs from providers on each call, and newInstance then
 * delegates to the module.
 */
package zendesk.messaging.android.internal.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.kit.AnalyticsEventSender;

import kotlinx.coroutines.CoroutineScope;

import settings.MessagingSettings;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessagingClientFactory implements Factory<AnalyticsEventSender> {
    /**
     * applicationModule is the only input not behind a provider; it is used as passed in, without
     * a get call.
     */
    private final ApplicationModule applicationModule;
    private final javax.inject.Provider configProvider;
    private final javax.inject.Provider idProvider;
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider scopeProvider;

    /**
     * Parameters arrive as context, id, config, scope, the same order in which newInstance takes
     * them. The fields are declared in a different order, which does not affect the wiring.
     */
    public MessagingClientFactory(ApplicationModule applicationModule, javax.inject.Provider contextProvider, javax.inject.Provider idProvider, javax.inject.Provider configProvider, javax.inject.Provider scopeProvider) {
        this.applicationModule = applicationModule;
        this.contextProvider = contextProvider;
        this.idProvider = idProvider;
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
    }

    public static MessagingClientFactory create(ApplicationModule applicationModule, javax.inject.Provider contextProvider, javax.inject.Provider idProvider, javax.inject.Provider configProvider, javax.inject.Provider scopeProvider) {
        return new MessagingClientFactory(applicationModule, contextProvider, idProvider, configProvider, scopeProvider);
    }

    public static AnalyticsEventSender newInstance(ApplicationModule applicationModule, Context context, String id, MessagingSettings settings, CoroutineScope scope) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is cast to
        // AnalyticsEventSender.
        return (AnalyticsEventSender) Preconditions.checkNotNullFromProvides(applicationModule.provideAnalyticsEventSender(context, id, settings, scope));
    }

    @Override
    public AnalyticsEventSender get() {
        // No instance is cached here; each get calls the module again, so whether one sender is
        // shared depends on the module or on a scoping provider around this factory.
        return newInstance(this.applicationModule, (Context) this.contextProvider.get(), (String) this.idProvider.get(), (MessagingSettings) this.configProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
