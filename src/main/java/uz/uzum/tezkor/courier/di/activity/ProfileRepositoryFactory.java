/*
 * Supplies an ExternalAppLauncher by passing the ExternalAppsActivityPlugin from providerB to the
 * module's provideExternalAppsSettings. The plugin is the type ProfileInteractorFactory supplies.
 * provideRepository null-checks the module's result, so a null there throws NullPointerException.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.settings.ExternalAppLauncher;
import app.courier.settings.ExternalAppsActivityPlugin;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ProfileRepositoryFactory implements dagger.internal.Factory<ExternalAppLauncher> {
  private ExternalAppsActivityModule componentProvider;

  /**
   * Read on every get() call; its value must be an ExternalAppsActivityPlugin, or the cast fails.
   */
  private dagger.internal.Provider providerB;

  public ProfileRepositoryFactory(ExternalAppsActivityModule componentProvider, dagger.internal.Provider providerB) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
  }

  public static ProfileRepositoryFactory create(ExternalAppsActivityModule componentProvider, dagger.internal.Provider providerB) {
    return new ProfileRepositoryFactory(componentProvider, providerB);
  }

  @Override
  public ExternalAppLauncher get() {
    return provideRepository(componentProvider, (ExternalAppsActivityPlugin) providerB.get());
  }

  public static ExternalAppLauncher provideRepository(ExternalAppsActivityModule instance,
      ExternalAppsActivityPlugin activityPlugin) {
    return (ExternalAppLauncher) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideExternalAppsSettings(activityPlugin));
  }
}
