/*
 * Supplies OfferRingVolumeRepositoryImpl from two providers: the debug settings repository and the
 * offer ring volume debug setting. Both are resolved on every get() and passed to the constructor
 * in the order declared.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugSetting.OfferRingVolumeDebugSetting;
import debug.DebugSettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfferRingVolumeRepositoryFactory implements Factory<OfferRingVolumeRepositoryImpl> {
  // Repository handed to the product as its first constructor argument.
  private final Provider<DebugSettingsRepository> debugSettingsRepositoryProvider;

  // A nested type of DebugSetting; its value is resolved separately from the repository and passed
  // alongside it.
  private final Provider<OfferRingVolumeDebugSetting> offerRingVolumeDebugSettingProvider;

  public OfferRingVolumeRepositoryFactory(
      Provider<DebugSettingsRepository> debugSettingsRepositoryProvider,
      Provider<OfferRingVolumeDebugSetting> offerRingVolumeDebugSettingProvider) {
    this.debugSettingsRepositoryProvider = debugSettingsRepositoryProvider;
    this.offerRingVolumeDebugSettingProvider = offerRingVolumeDebugSettingProvider;
  }

  @Override
  public OfferRingVolumeRepositoryImpl get() {
    // The repository is resolved before the setting. A new OfferRingVolumeRepositoryImpl is built
    // on each call because this factory keeps no result.
    return provideOfferRingVolumeRepository(debugSettingsRepositoryProvider.get(), offerRingVolumeDebugSettingProvider.get());
  }

  public static OfferRingVolumeRepositoryFactory create(
      Provider<DebugSettingsRepository> debugSettingsRepositoryProvider,
      Provider<OfferRingVolumeDebugSetting> offerRingVolumeDebugSettingProvider) {
    return new OfferRingVolumeRepositoryFactory(debugSettingsRepositoryProvider, offerRingVolumeDebugSettingProvider);
  }

  // Constructs the repository directly from the two values given, with no null check.
  public static OfferRingVolumeRepositoryImpl provideOfferRingVolumeRepository(
      DebugSettingsRepository debugSettingsRepository,
      OfferRingVolumeDebugSetting offerRingVolumeDebugSetting) {
    return new OfferRingVolumeRepositoryImpl(debugSettingsRepository, offerRingVolumeDebugSetting);
  }
}
