/*
 * Computes a String from three injected inputs plus NetworkModule2, and checks the outcome for
 * null. The key, the BaseUrlDebugSetting and the DebugSettingsRepository come from separate
 * providers. Each get() resolves all three before the module is called.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugSetting.BaseUrlDebugSetting;
import debug.DebugSettingsRepository;

/**
 * Resolves a String through NetworkModule2.provideBaseUrl from a key, a BaseUrlDebugSetting and
 * the DebugSettingsRepository. It is recomputed on every get() rather than fixed at construction.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideConfigStringFactory implements Factory<String> {
  private final NetworkModule2 module;

  // Supplies the String that provideBaseUrl receives as key.
  private final Provider<String> keyProvider;

  private final Provider<BaseUrlDebugSetting> baseUrlDebugSettingProvider;

  private final Provider<DebugSettingsRepository> debugSettingsRepositoryProvider;

  public ProvideConfigStringFactory(NetworkModule2 module, Provider<String> keyProvider,
      Provider<BaseUrlDebugSetting> baseUrlDebugSettingProvider,
      Provider<DebugSettingsRepository> debugSettingsRepositoryProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.baseUrlDebugSettingProvider = baseUrlDebugSettingProvider;
    this.debugSettingsRepositoryProvider = debugSettingsRepositoryProvider;
  }

  @Override
  public String get() {
    // Arguments are evaluated left to right: the key, then the debug setting, then the repository.
    // If one provider throws, the later ones are not asked and provideBaseUrl is not reached.
    return provideConfigString(module, keyProvider.get(), baseUrlDebugSettingProvider.get(), debugSettingsRepositoryProvider.get());
  }

  public static ProvideConfigStringFactory create(NetworkModule2 module,
      Provider<String> keyProvider, Provider<BaseUrlDebugSetting> baseUrlDebugSettingProvider,
      Provider<DebugSettingsRepository> debugSettingsRepositoryProvider) {
    return new ProvideConfigStringFactory(module, keyProvider, baseUrlDebugSettingProvider, debugSettingsRepositoryProvider);
  }

  // Static, so already resolved values can be passed in directly. A null from provideBaseUrl
  // becomes a NullPointerException rather than an injected null String.
  public static String provideConfigString(NetworkModule2 instance, String key,
      BaseUrlDebugSetting baseUrlDebugSetting,
      DebugSettingsRepository debugSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(key, baseUrlDebugSetting, debugSettingsRepository));
  }
}
