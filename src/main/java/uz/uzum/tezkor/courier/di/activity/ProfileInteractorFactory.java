package uz.uzum.tezkor.courier.di.activity;

import app.courier.settings.ExternalAppsActivityPlugin;
import app.courier.settings.ExternalAppsApplicationPlugin;
import app.courier.settings.ExternalAppsDependencies;

/**
 * Supplies ExternalAppsActivityPlugin, the input type of the DialerLauncher, ExternalAppLauncher
 * and ExternalAppLaunchRequestInteractor factories.
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class ProfileInteractorFactory implements dagger.internal.h_2<ExternalAppsActivityPlugin> {
  private final ExternalAppsActivityModule componentProvider;

  private final dagger.internal.t_2 providerB;

  private final dagger.internal.t_2 launcherProvider;

  /**
   * providerB must yield an ExternalAppsApplicationPlugin and launcherProvider
   * ExternalAppsDependencies. Both share one field type, so the compiler cannot catch a swap.
   */
  public ProfileInteractorFactory(ExternalAppsActivityModule componentProvider,
      dagger.internal.t_2 providerB, dagger.internal.t_2 launcherProvider) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ExternalAppsActivityPlugin get() {
    return provideInteractor(componentProvider, (ExternalAppsApplicationPlugin) providerB.get(),
        (ExternalAppsDependencies) launcherProvider.get());
  }

  public static ProfileInteractorFactory create(ExternalAppsActivityModule componentProvider,
      dagger.internal.t_2 providerB, dagger.internal.t_2 launcherProvider) {
    return new ProfileInteractorFactory(componentProvider, providerB, launcherProvider);
  }

  public static ExternalAppsActivityPlugin provideInteractor(
      ExternalAppsActivityModule instance, ExternalAppsApplicationPlugin plugin,
      ExternalAppsDependencies dependencies) {
    return (ExternalAppsActivityPlugin) dagger.internal.s_2.e(instance.provideActivityPlugin(plugin, dependencies));
  }
}
