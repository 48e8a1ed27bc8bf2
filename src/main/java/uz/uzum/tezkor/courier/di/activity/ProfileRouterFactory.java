/*
 * Supplies a DialerLauncher from the module's provideExternalAppsNavigator, fed with the
 * ExternalAppsActivityPlugin that providerB yields. It reads the same plugin type as
 * ProfileRepositoryFactory and ProfileUseCaseFactory.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.settings.DialerLauncher;
import app.courier.settings.ExternalAppsActivityPlugin;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ProfileRouterFactory implements dagger.internal.Factory<DialerLauncher> {
  private ExternalAppsActivityModule componentProvider;

  /**
   * Fetched on each get() call and cast to ExternalAppsActivityPlugin.
   */
  private dagger.internal.Provider providerB;

  public ProfileRouterFactory(ExternalAppsActivityModule componentProvider, dagger.internal.Provider providerB) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
  }

  public static ProfileRouterFactory create(ExternalAppsActivityModule componentProvider, dagger.internal.Provider providerB) {
    return new ProfileRouterFactory(componentProvider, providerB);
  }

  @Override
  public DialerLauncher get() {
    return provideRouter(componentProvider, (ExternalAppsActivityPlugin) providerB.get());
  }

  /**
   * Passes the module result through Preconditions.checkNotNullFromProvides, so a null return
   * throws NullPointerException here.
   */
  public static DialerLauncher provideRouter(ExternalAppsActivityModule instance,
      ExternalAppsActivityPlugin activityPlugin) {
    return (DialerLauncher) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideExternalAppsNavigator(activityPlugin));
  }
}
