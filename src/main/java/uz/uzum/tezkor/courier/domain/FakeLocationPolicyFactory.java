/*
 * Supplies FakeLocationPolicy by passing the ConfigSnapshot from its provider to the policy's
 * constructor. No module and no null check are involved.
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
public final class FakeLocationPolicyFactory implements Factory<FakeLocationPolicy> {
  private final Provider<ConfigSnapshot> configSnapshotProvider;

  public FakeLocationPolicyFactory(Provider<ConfigSnapshot> configSnapshotProvider) {
    this.configSnapshotProvider = configSnapshotProvider;
  }

  @Override
  public FakeLocationPolicy get() {
    // The snapshot is resolved when get() runs, so each call builds a new policy around whatever
    // snapshot the provider returns at that moment.
    return provideFakeLocationPolicy(configSnapshotProvider.get());
  }

  public static FakeLocationPolicyFactory create(Provider<ConfigSnapshot> configSnapshotProvider) {
    return new FakeLocationPolicyFactory(configSnapshotProvider);
  }

  // Static entry for building the policy from a snapshot that has already been resolved.
  public static FakeLocationPolicy provideFakeLocationPolicy(ConfigSnapshot configSnapshot) {
    return new FakeLocationPolicy(configSnapshot);
  }
}
