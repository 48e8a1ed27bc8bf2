package uz.uzum.tezkor.courier.di.activity;

import app.courier.settings.ExternalAppLauncher;
import app.courier.settings.ExternalAppsActivityPlugin;

/**
 * Supplies an ExternalAppLauncher from ExternalAppsActivityModule. It takes the same plugin input
 * as the dialer and interactor factories.
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class ProfileRepositoryFactory implements dagger.internal.h_2<ExternalAppLauncher> {
  private ExternalAppsActivityModule componentProvider;

  private dagger.internal.t_2 providerB;

  @Override
  public ExternalAppLauncher get() {
    return provideRepository(componentProvider, (ExternalAppsActivityPlugin) providerB.get());
  }

  public static ExternalAppLauncher provideRepository(ExternalAppsActivityModule instance,
      ExternalAppsActivityPlugin activityPlugin) {
    return (ExternalAppLauncher) dagger.internal.s_2.e(instance.provideExternalAppLauncher(activityPlugin));
  }
}
