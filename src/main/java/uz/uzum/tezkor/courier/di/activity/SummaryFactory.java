package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import uitest.UiTestPermissions;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class SummaryFactory implements Factory<PermissionsDebugAdapter> {
  private final Provider<UiTestPermissions> provider;

  public SummaryFactory(Provider<UiTestPermissions> provider) {
    this.provider = provider;
  }

  @Override
  public PermissionsDebugAdapter get() {
    return provideSummary(provider.get());
  }

  public static SummaryFactory create(Provider<UiTestPermissions> provider) {
    return new SummaryFactory(provider);
  }

  public static PermissionsDebugAdapter provideSummary(UiTestPermissions permissions) {
    return new PermissionsDebugAdapter(permissions);
  }
}
