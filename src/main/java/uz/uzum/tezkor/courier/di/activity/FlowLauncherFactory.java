/*
 * get() fetches the dependencies from providerB on each call and passes them with the held module
 * to provideLauncher, which runs createBelsaRiaActivityPlugin and null-checks its result. Because
 * the module method runs again on every call, that method, not this factory, decides whether
 * callers share one plugin. The plugin then feeds BelsaRiaLauncherFactory and FlowRouterFactory,
 * which both cast a provider's value to BelsaRiaActivityPlugin.
 */
package uz.uzum.tezkor.courier.di.activity;

import belsaria.BelsaRiaActivityPlugin;
import belsaria.BelsaRiaDependencies;

/**
 * Supplies the BelsaRiaActivityPlugin built from BelsaRiaDependencies, the same type
 * that FlowComponentFactory supplies.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FlowLauncherFactory implements dagger.internal.Factory<BelsaRiaActivityPlugin> {
  private final BelsaRiaActivityModule componentProvider;

  /**
   * Must yield BelsaRiaDependencies; the cast in get() throws ClassCastException for any other
   * type.
   */
  private final dagger.internal.Provider providerB;

  public FlowLauncherFactory(BelsaRiaActivityModule componentProvider,
      dagger.internal.Provider providerB) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
  }

  @Override
  public BelsaRiaActivityPlugin get() {
    return provideLauncher(componentProvider, (BelsaRiaDependencies) providerB.get());
  }

  public static FlowLauncherFactory create(BelsaRiaActivityModule componentProvider,
      dagger.internal.Provider providerB) {
    return new FlowLauncherFactory(componentProvider, providerB);
  }

  public static BelsaRiaActivityPlugin provideLauncher(
      BelsaRiaActivityModule instance, BelsaRiaDependencies dependencies) {
    return (BelsaRiaActivityPlugin) dagger.internal.Preconditions.checkNotNullFromProvides(instance.createBelsaRiaActivityPlugin(dependencies));
  }
}
