/*
 * Builds a UiTestInitializer on demand by handing a UiTestInitializerApplicationPlugin from
 * inputProvider to the module's provideUiTestInitializer. get() resolves the plugin, then the
 * static provideApiService makes the module call and rejects a null result. Nothing is cached
 * here, so each get() repeats both steps.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uitest.UiTestInitializer;
import uitest.UiTestInitializerApplicationPlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory2 implements Factory<UiTestInitializer> {
  private UiTestInitializerApplicationModule module;

  private Provider<UiTestInitializerApplicationPlugin> inputProvider;

  public ApiServiceFactory2(UiTestInitializerApplicationModule module, Provider<UiTestInitializerApplicationPlugin> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ApiServiceFactory2 create(UiTestInitializerApplicationModule module, Provider<UiTestInitializerApplicationPlugin> inputProvider) {
    return new ApiServiceFactory2(module, inputProvider);
  }
  /**
   * Usable without a factory instance when the caller already holds the plugin. A null from the
   * module raises NullPointerException instead of being returned.
   */
  public static UiTestInitializer provideApiService(UiTestInitializerApplicationModule module,
      UiTestInitializerApplicationPlugin input) {
    return Preconditions.checkNotNullFromProvides(module.provideUiTestInitializer(input));
  }

  @Override
  public UiTestInitializer get() {
    return provideApiService(module, inputProvider.get());
  }
}
