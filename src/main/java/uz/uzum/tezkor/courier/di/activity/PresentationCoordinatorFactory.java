/*
 * Dagger factory that obtains ExternalAppsAnalytics from an ExternalAppsActivityPlugin via the
 * external apps module. It shares its plugin input type with PresentationPresenterFactory,
 * PresentationRouterFactory and PresentationStoreFactory, which differ only in the module method
 * they call.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.settings.ExternalAppsActivityPlugin;
import app.courier.settings.ExternalAppsAnalytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresentationCoordinatorFactory implements Factory<ExternalAppsAnalytics> {
  private ExternalAppsActivityModule module;

  private Provider<ExternalAppsActivityPlugin> provider;

  public PresentationCoordinatorFactory(ExternalAppsActivityModule module, Provider<ExternalAppsActivityPlugin> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PresentationCoordinatorFactory create(ExternalAppsActivityModule module, Provider<ExternalAppsActivityPlugin> provider) {
    return new PresentationCoordinatorFactory(module, provider);
  }
  /**
   * Forwards the plugin to provideExternalAppsAnalytics; a null result throws
   * NullPointerException.
   */
  public static ExternalAppsAnalytics provideExternalAppsAnalytics(
      ExternalAppsActivityModule module, ExternalAppsActivityPlugin plugin) {
    return Preconditions.checkNotNullFromProvides(module.provideExternalAppsAnalytics(plugin));
  }

  @Override
  public ExternalAppsAnalytics get() {
    // The plugin is resolved fresh on each call.
    return provideExternalAppsAnalytics(module, provider.get());
  }
}
