/*
 * Produces a String from the event configuration by calling the providers module's createApiKey.
 * get() reads the event from its provider on every call and caches nothing; in the component this
 * string is wired in as the Retrofit base URL argument, and DoubleCheck caches it there.
 */
package zendesk.analyticskit.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.Provider;

import zendesk.analyticskit.android.model.AnalyticsEvent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiKeyFactory implements Factory<String> {
  private final AnalyticsProviders providers;

  private final Provider<AnalyticsEvent> eventProvider;

  public ApiKeyFactory(AnalyticsProviders providers, Provider<AnalyticsEvent> eventProvider) {
    this.providers = providers;
    this.eventProvider = eventProvider;
  }

  public static ApiKeyFactory create(AnalyticsProviders providers,
      Provider<AnalyticsEvent> eventProvider) {
    return new ApiKeyFactory(providers, eventProvider);
  }

  public static String provideApiKey(AnalyticsProviders instance, AnalyticsEvent event) {
    // A null from createApiKey makes checkNotNullFromProvides throw a NullPointerException, so an
    // absent key fails when it is first requested.
    return Preconditions.checkNotNullFromProvides(instance.createApiKey(event));
  }

  @Override
  public String get() {
    return provideApiKey(providers, eventProvider.get());
  }
}
