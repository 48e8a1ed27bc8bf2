/*
 * Builds the AnalyticsSettings from a StorageConfig by calling the providers module's
 * createSettings. get() pulls the storage config from its provider on every call and caches
 * nothing; in the component, DoubleCheck caches the settings, and the client factory then reads
 * them.
 */
package zendesk.analyticskit.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.Provider;

import persistence.AnalyticsSettings;

import zendesk.analyticskit.android.internal.storage.StorageConfig;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsFactory implements Factory<AnalyticsSettings> {
  private final AnalyticsProviders providers;

  private final Provider<StorageConfig> storageConfigProvider;

  public SettingsFactory(AnalyticsProviders providers,
      Provider<StorageConfig> storageConfigProvider) {
    this.providers = providers;
    this.storageConfigProvider = storageConfigProvider;
  }

  public static SettingsFactory create(AnalyticsProviders providers,
      Provider<StorageConfig> storageConfigProvider) {
    return new SettingsFactory(providers, storageConfigProvider);
  }

  public static AnalyticsSettings provideSettings(AnalyticsProviders instance,
      StorageConfig storageConfig) {
    // If createSettings returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createSettings(storageConfig));
  }

  @Override
  public AnalyticsSettings get() {
    // The storage config comes from the serializer provider in the component, so each call here
    // builds its settings from whatever value that provider returns.
    return provideSettings(providers, storageConfigProvider.get());
  }
}
