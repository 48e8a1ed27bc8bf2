/*
 * Supplies the offer ring-volume debug setting from the module's provideOfferSoundVolumeSetting
 * and takes no injected inputs. get() only forwards to provideNetwork, which throws
 * NullPointerException if the module returns null. Nothing is cached between calls.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugSetting;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkFactory implements Factory<DebugSetting.OfferRingVolumeDebugSetting> {
  private final DebugApplicationModule module;

  public NetworkFactory(DebugApplicationModule module) {
    this.module = module;
  }

  public static NetworkFactory create(DebugApplicationModule module) {
    return new NetworkFactory(module);
  }

  /**
   * Static, so callers that hold the module can get the setting without a factory instance.
   */
  public static DebugSetting.OfferRingVolumeDebugSetting provideNetwork(DebugApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideOfferSoundVolumeSetting());
  }

  @Override
  public DebugSetting.OfferRingVolumeDebugSetting get() {
    return provideNetwork(module);
  }
}
