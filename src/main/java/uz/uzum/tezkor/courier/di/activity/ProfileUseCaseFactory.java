/*
 * Supplies an ExternalAppLaunchRequestInteractor by passing the ExternalAppsActivityPlugin from
 * providerB to the module's provideExternalAppsStorage, then null-checking that result in
 * provideUseCase. Each get() call fetches the plugin again and calls the module again.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.settings.ExternalAppLaunchRequestInteractor;
import app.courier.settings.ExternalAppsActivityPlugin;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ProfileUseCaseFactory implements dagger.internal.Factory<ExternalAppLaunchRequestInteractor> {
  private ExternalAppsActivityModule componentProvider;

  /**
   * Must yield ExternalAppsActivityPlugin, the same input type that ProfileRouterFactory and
   * ProfileRepositoryFactory read.
   */
  private dagger.internal.Provider providerB;

  public ProfileUseCaseFactory(ExternalAppsActivityModule componentProvider, dagger.internal.Provider providerB) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
  }

  public static ProfileUseCaseFactory create(ExternalAppsActivityModule componentProvider, dagger.internal.Provider providerB) {
    return new ProfileUseCaseFactory(componentProvider, providerB);
  }

  @Override
  public ExternalAppLaunchRequestInteractor get() {
    return provideUseCase(componentProvider, (ExternalAppsActivityPlugin) providerB.get());
  }

  /**
   * A null from provideExternalAppsStorage makes Preconditions.checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static ExternalAppLaunchRequestInteractor provideUseCase(
      ExternalAppsActivityModule instance, ExternalAppsActivityPlugin activityPlugin) {
    return (ExternalAppLaunchRequestInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideExternalAppsStorage(activityPlugin));
  }
}
