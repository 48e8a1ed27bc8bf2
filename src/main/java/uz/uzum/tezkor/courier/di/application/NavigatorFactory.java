/*
 * Creates the UiTestInitializerApplicationPlugin from UiTestInitializerApplicationDependencies by
 * calling UiTestInitializerApplicationModule.createUiTestInitializerApplicationPlugin. It is the
 * same dependencies-to-plugin step that StateFactory performs for support chat.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import uitest.UiTestInitializerApplicationDependencies;
import uitest.UiTestInitializerApplicationPlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigatorFactory implements Factory<UiTestInitializerApplicationPlugin> {
  private final UiTestInitializerApplicationModule module;

  private final Provider<UiTestInitializerApplicationDependencies> provider;

  public NavigatorFactory(UiTestInitializerApplicationModule module,
      Provider<UiTestInitializerApplicationDependencies> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UiTestInitializerApplicationPlugin get() {
    // Resolves the dependencies on every call; the factory stores only the module and the
    // provider.
    return provideNavigator(module, provider.get());
  }

  public static NavigatorFactory create(UiTestInitializerApplicationModule module,
      Provider<UiTestInitializerApplicationDependencies> provider) {
    return new NavigatorFactory(module, provider);
  }

  public static UiTestInitializerApplicationPlugin provideNavigator(
      UiTestInitializerApplicationModule instance,
      UiTestInitializerApplicationDependencies dependency) {
    // A null plugin from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createUiTestInitializerApplicationPlugin(dependency));
  }
}
