package uz.uzum.tezkor.courier.di.activity;

import app.courier.settings.DialerLauncher;
import app.courier.settings.ExternalAppsActivityPlugin;

/**
 * Supplies a DialerLauncher that ExternalAppsActivityModule builds from the
 * ExternalAppsActivityPlugin held by providerB.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ProfileRouterFactory implements dagger.internal.Factory<DialerLauncher> {
  private ExternalAppsActivityModule componentProvider;

  private dagger.internal.Provider providerB;

  @Override
  public DialerLauncher get() {
    return provideRouter(componentProvider, (ExternalAppsActivityPlugin) providerB.get());
  }

  public static DialerLauncher provideRouter(ExternalAppsActivityModule instance,
      ExternalAppsActivityPlugin activityPlugin) {
    return (DialerLauncher) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDialerLauncher(activityPlugin));
  }
}
