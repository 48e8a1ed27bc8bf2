/*
 * Supplies OrderDisposalConfig by wrapping the ConfigSnapshot from its provider. The same config
 * type is an input to OrderDisposalInstructionRepositoryFactory and SupportContactsFactory.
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
public final class OrderDisposalConfigFactory implements Factory<OrderDisposalConfig> {
  private final Provider<ConfigSnapshot> configSnapshotProvider;

  public OrderDisposalConfigFactory(Provider<ConfigSnapshot> configSnapshotProvider) {
    this.configSnapshotProvider = configSnapshotProvider;
  }

  @Override
  public OrderDisposalConfig get() {
    // The snapshot is resolved when get() runs, and each call returns a new OrderDisposalConfig.
    return provideOrderDisposalConfig(configSnapshotProvider.get());
  }

  public static OrderDisposalConfigFactory create(Provider<ConfigSnapshot> configSnapshotProvider) {
    return new OrderDisposalConfigFactory(configSnapshotProvider);
  }

  // Static path that builds the config straight from a snapshot, without a factory instance.
  public static OrderDisposalConfig provideOrderDisposalConfig(ConfigSnapshot configSnapshot) {
    return new OrderDisposalConfig(configSnapshot);
  }
}
