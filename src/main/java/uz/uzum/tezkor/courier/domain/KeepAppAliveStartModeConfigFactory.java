/*
 * Supplies KeepAppAliveStartModeConfig by wrapping the ConfigSnapshot from its provider. This is
 * the config type that StartAndStopKeepAppAliveServiceUsecaseFactory takes as its second input.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigSnapshot;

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
public final class KeepAppAliveStartModeConfigFactory implements Factory<KeepAppAliveStartModeConfig> {
  private final Provider<ConfigSnapshot> configSnapshotProvider;

  public KeepAppAliveStartModeConfigFactory(Provider<ConfigSnapshot> configSnapshotProvider) {
    this.configSnapshotProvider = configSnapshotProvider;
  }

  @Override
  public KeepAppAliveStartModeConfig get() {
    // The snapshot is resolved at call time, and a new config object is returned on every call.
    return provideKeepAppAliveStartModeConfig(configSnapshotProvider.get());
  }

  public static KeepAppAliveStartModeConfigFactory create(
      Provider<ConfigSnapshot> configSnapshotProvider) {
    return new KeepAppAliveStartModeConfigFactory(configSnapshotProvider);
  }

  // Static route for building the config from an already resolved snapshot, with no module or null
  // check.
  public static KeepAppAliveStartModeConfig provideKeepAppAliveStartModeConfig(
      ConfigSnapshot configSnapshot) {
    return new KeepAppAliveStartModeConfig(configSnapshot);
  }
}
