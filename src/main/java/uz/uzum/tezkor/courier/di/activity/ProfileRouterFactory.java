package uz.uzum.tezkor.courier.di.activity;

import app.courier.settings.DialerLauncher;
import app.courier.settings.ExternalAppsActivityPlugin;

/**
 * Supplies a DialerLauncher that ExternalAppsActivityModule builds from the
 * ExternalAppsActivityPlugin held by providerB.
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class ProfileRouterFactory implements dagger.internal.h_2<DialerLauncher> {
  private ExternalAppsActivityModule componentProvider;

  private dagger.internal.t_2 providerB;

  @Override
  public DialerLauncher get() {
    return provideRouter(componentProvider, (ExternalAppsActivityPlugin) providerB.get());
  }

  public static DialerLauncher provideRouter(ExternalAppsActivityModule instance,
      ExternalAppsActivityPlugin activityPlugin) {
    return (DialerLauncher) dagger.internal.s_2.e(instance.provideDialerLauncher(activityPlugin));
  }
}
