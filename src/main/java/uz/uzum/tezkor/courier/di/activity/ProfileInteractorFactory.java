/*
 * Supplies an ExternalAppsActivityPlugin from an ExternalAppsApplicationPlugin and
 * ExternalAppsDependencies, the latter being the type ExternalAppsInterceptorFactory supplies.
 * get() fetches both on each call, in that order, and passes them with the held module to
 * provideInteractor, which calls createExternalAppsActivityPlugin and null-checks its result.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.settings.ExternalAppsActivityPlugin;
import app.courier.settings.ExternalAppsApplicationPlugin;
import app.courier.settings.ExternalAppsDependencies;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ProfileInteractorFactory implements dagger.internal.Factory<ExternalAppsActivityPlugin> {
  private final ExternalAppsActivityModule componentProvider;

  /**
   * Must yield the ExternalAppsApplicationPlugin, which is passed first.
   */
  private final dagger.internal.Provider providerB;

  /**
   * Must yield ExternalAppsDependencies, the second module argument. get() casts the value, so
   * another type throws ClassCastException.
   */
  private final dagger.internal.Provider launcherProvider;

  public ProfileInteractorFactory(ExternalAppsActivityModule componentProvider,
      dagger.internal.Provider providerB, dagger.internal.Provider launcherProvider) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ExternalAppsActivityPlugin get() {
    return provideInteractor(componentProvider, (ExternalAppsApplicationPlugin) providerB.get(),
        (ExternalAppsDependencies) launcherProvider.get());
  }

  /**
   * Same as the constructor, with the same argument order.
   */
  public static ProfileInteractorFactory create(ExternalAppsActivityModule componentProvider,
      dagger.internal.Provider providerB, dagger.internal.Provider launcherProvider) {
    return new ProfileInteractorFactory(componentProvider, providerB, launcherProvider);
  }

  public static ExternalAppsActivityPlugin provideInteractor(
      ExternalAppsActivityModule instance, ExternalAppsApplicationPlugin plugin,
      ExternalAppsDependencies dependencies) {
    return (ExternalAppsActivityPlugin) dagger.internal.Preconditions.checkNotNullFromProvides(instance.createExternalAppsActivityPlugin(plugin, dependencies));
  }
}
