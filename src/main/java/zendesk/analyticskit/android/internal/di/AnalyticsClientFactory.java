/*
 * Builds the AnalyticsClient by handing the event configuration, settings and Android Context to
 * the providers module's createClient. The module is held directly as a fixed object, while the
 * other three inputs are pulled from their providers on every get(). The factory caches nothing;
 * in the component it is wrapped in DoubleCheck, so each component builds one client.
 */
package zendesk.analyticskit.android.internal.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.Provider;

import persistence.AnalyticsClient;
import persistence.AnalyticsSettings;

import zendesk.analyticskit.android.model.AnalyticsEvent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsClientFactory implements Factory<AnalyticsClient> {
  private final AnalyticsProviders providers;

  private final Provider<AnalyticsEvent> eventProvider;

  private final Provider<AnalyticsSettings> settingsProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsClientFactory(AnalyticsProviders providers,
      Provider<AnalyticsEvent> eventProvider, Provider<AnalyticsSettings> settingsProvider,
      Provider<Context> contextProvider) {
    this.providers = providers;
    this.eventProvider = eventProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  public static AnalyticsClientFactory create(AnalyticsProviders providers,
      Provider<AnalyticsEvent> eventProvider, Provider<AnalyticsSettings> settingsProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsClientFactory(providers, eventProvider, settingsProvider, contextProvider);
  }

  public static AnalyticsClient provideClient(AnalyticsProviders instance,
      AnalyticsEvent event, AnalyticsSettings settings, Context context) {
    // A null client from createClient makes checkNotNullFromProvides throw a NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.createClient(event, settings, context));
  }

  @Override
  public AnalyticsClient get() {
    // The arguments are pulled in the order event, settings, context, so settings, which has its
    // own dependencies, is resolved before the context.
    return provideClient(providers, eventProvider.get(), settingsProvider.get(), contextProvider.get());
  }
}
