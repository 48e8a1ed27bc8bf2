/*
 * Produces an AnalyticsClient by asking MessagingModule.provideClient to combine an Android
 * Context, AnalyticsSettings and MessagingSettings. The field named cache holds the module itself.
 * The three providers are queried on every get(), and the static provideMessagingClient makes the
 * call so it can also be used with values already at hand.
 */
package app.support.chat;

import android.content.Context;

import analytics.AnalyticsClient;
import analytics.AnalyticsSettings;
import dagger.internal.DaggerGenerated;
import uz.uzum.tezkor.codes.di.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inject.Provider;
import settings.MessagingSettings;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingProviderFactory implements Factory<AnalyticsClient> {
  private final MessagingModule cache;

  private final Provider contextProvider;

  private final Provider analyticsSettingsProvider;

  private final Provider messagingSettingsProvider;

  public MessagingProviderFactory(MessagingModule cache, Provider contextProvider,
      Provider analyticsSettingsProvider, Provider messagingSettingsProvider) {
    this.cache = cache;
    this.contextProvider = contextProvider;
    this.analyticsSettingsProvider = analyticsSettingsProvider;
    this.messagingSettingsProvider = messagingSettingsProvider;
  }

  @Override
  public AnalyticsClient get() {
    // Each raw provider value is cast to its expected type before use; a mismatched type fails
    // here with ClassCastException.
    return provideMessagingClient(cache, (Context) contextProvider.get(),
        (AnalyticsSettings) analyticsSettingsProvider.get(),
        (MessagingSettings) messagingSettingsProvider.get());
  }

  public static MessagingProviderFactory create(MessagingModule cache,
      Provider contextProvider, Provider analyticsSettingsProvider,
      Provider messagingSettingsProvider) {
    return new MessagingProviderFactory(cache, contextProvider, analyticsSettingsProvider, messagingSettingsProvider);
  }

  public static AnalyticsClient provideMessagingClient(MessagingModule instance, Context context,
      AnalyticsSettings analyticsSettings, MessagingSettings messagingSettings) {
    // A null client from the module becomes a NullPointerException and is not returned.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(context, analyticsSettings, messagingSettings));
  }
}
