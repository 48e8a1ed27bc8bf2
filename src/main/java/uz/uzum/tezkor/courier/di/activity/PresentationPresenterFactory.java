/*
 * Dagger factory that supplies the UrlLauncher type from an ExternalAppsActivityPlugin.
 * BelsaRiaPresenterFactory takes UrlLauncher as one of its eight inputs.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.settings.ExternalAppsActivityPlugin;
import app.courier.settings.UrlLauncher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresentationPresenterFactory implements Factory<UrlLauncher> {
  private final ExternalAppsActivityModule module;

  private final Provider<ExternalAppsActivityPlugin> provider;

  public PresentationPresenterFactory(ExternalAppsActivityModule module,
      Provider<ExternalAppsActivityPlugin> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PresentationPresenterFactory create(ExternalAppsActivityModule module,
      Provider<ExternalAppsActivityPlugin> provider) {
    return new PresentationPresenterFactory(module, provider);
  }

  /**
   * The method name speaks of a URL launcher, but the value comes from the module's
   * provideExternalAppsPackageChecker, so any change in behaviour belongs in that module method. A
   * null result throws NullPointerException.
   */
  public static UrlLauncher provideUrlLauncher(ExternalAppsActivityModule module,
      ExternalAppsActivityPlugin plugin) {
    return Preconditions.checkNotNullFromProvides(module.provideExternalAppsPackageChecker(plugin));
  }

  @Override
  public UrlLauncher get() {
    // Resolves the plugin on every call before delegating.
    return provideUrlLauncher(module, provider.get());
  }
}
