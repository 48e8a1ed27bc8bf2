/*
 * Dagger factory that supplies TranslatorLauncher from an ExternalAppsActivityPlugin through the
 * external apps module. The module is held directly, and the plugin is looked up on each call.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.settings.ExternalAppsActivityPlugin;
import app.courier.settings.TranslatorLauncher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresentationRouterFactory implements Factory<TranslatorLauncher> {
  private ExternalAppsActivityModule module;

  private Provider<ExternalAppsActivityPlugin> provider;

  public PresentationRouterFactory(ExternalAppsActivityModule module, Provider<ExternalAppsActivityPlugin> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PresentationRouterFactory create(ExternalAppsActivityModule module, Provider<ExternalAppsActivityPlugin> provider) {
    return new PresentationRouterFactory(module, provider);
  }
  /**
   * Delegates to provideExternalAppsIntentFactory and returns its result as a TranslatorLauncher.
   * Dagger's checkNotNullFromProvides throws NullPointerException if that result is null.
   */
  public static TranslatorLauncher provideTranslatorLauncher(ExternalAppsActivityModule module,
      ExternalAppsActivityPlugin plugin) {
    return Preconditions.checkNotNullFromProvides(module.provideExternalAppsIntentFactory(plugin));
  }

  @Override
  public TranslatorLauncher get() {
    // Nothing is cached here: each get() resolves the plugin and asks the module again.
    return provideTranslatorLauncher(module, provider.get());
  }
}
