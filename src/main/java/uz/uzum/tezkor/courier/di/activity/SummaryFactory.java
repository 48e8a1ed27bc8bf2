/*
 * Wraps the UiTestPermissionsDebugConfig from its provider in a new PermissionsDebugAdapter on
 * each get() call. It calls the constructor directly, with no module and no null check on the
 * result.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import uitest.UiTestPermissionsDebugConfig;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SummaryFactory implements Factory<PermissionsDebugAdapter> {
  private final Provider<UiTestPermissionsDebugConfig> provider;

  public SummaryFactory(Provider<UiTestPermissionsDebugConfig> provider) {
    this.provider = provider;
  }

  @Override
  public PermissionsDebugAdapter get() {
    // The config is resolved here, not at construction, so the provider is asked only when an
    // adapter is needed.
    return provideSummary(provider.get());
  }

  public static SummaryFactory create(Provider<UiTestPermissionsDebugConfig> provider) {
    return new SummaryFactory(provider);
  }

  public static PermissionsDebugAdapter provideSummary(UiTestPermissionsDebugConfig permissions) {
    return new PermissionsDebugAdapter(permissions);
  }
}
