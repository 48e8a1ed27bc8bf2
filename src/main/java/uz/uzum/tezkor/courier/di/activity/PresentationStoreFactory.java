/*
 * Dagger factory that supplies MapLauncher from an ExternalAppsActivityPlugin.
 * BalanceTopUpPresenterFactory takes MapLauncher as one of its six inputs.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.settings.ExternalAppsActivityPlugin;
import app.courier.settings.MapLauncher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresentationStoreFactory implements Factory<MapLauncher> {
  private ExternalAppsActivityModule module;

  private Provider<ExternalAppsActivityPlugin> provider;

  public PresentationStoreFactory(ExternalAppsActivityModule module, Provider<ExternalAppsActivityPlugin> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PresentationStoreFactory create(ExternalAppsActivityModule module, Provider<ExternalAppsActivityPlugin> provider) {
    return new PresentationStoreFactory(module, provider);
  }
  /**
   * The value comes from the module's provideExternalAppsLinkHandler method and is returned typed
   * as MapLauncher; a null from it throws NullPointerException.
   */
  public static MapLauncher provideMapLauncher(ExternalAppsActivityModule module,
      ExternalAppsActivityPlugin plugin) {
    return Preconditions.checkNotNullFromProvides(module.provideExternalAppsLinkHandler(plugin));
  }

  @Override
  public MapLauncher get() {
    // Each call resolves the plugin and invokes the module again, so this factory never reuses an
    // earlier launcher.
    return provideMapLauncher(module, provider.get());
  }
}
