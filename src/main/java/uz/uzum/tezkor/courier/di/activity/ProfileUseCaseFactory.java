package uz.uzum.tezkor.courier.di.activity;

import app.courier.settings.ExternalAppLaunchRequestInteractor;
import app.courier.settings.ExternalAppsActivityPlugin;

/**
 * Supplies an ExternalAppLaunchRequestInteractor that ExternalAppsActivityModule builds from the
 * activity plugin.
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class ProfileUseCaseFactory implements dagger.internal.h_2<ExternalAppLaunchRequestInteractor> {
  private ExternalAppsActivityModule componentProvider;

  private dagger.internal.t_2 providerB;

  @Override
  public ExternalAppLaunchRequestInteractor get() {
    // The plugin is fetched on every call, so whether callers share one depends on providerB.
    return provideUseCase(componentProvider, (ExternalAppsActivityPlugin) providerB.get());
  }

  public static ExternalAppLaunchRequestInteractor provideUseCase(
      ExternalAppsActivityModule instance, ExternalAppsActivityPlugin activityPlugin) {
    return (ExternalAppLaunchRequestInteractor) dagger.internal.s_2.e(instance.provideLaunchRequestInteractor(activityPlugin));
  }
}
