package uz.uzum.tezkor.courier.di.activity;

import belsaria.BelsaRiaActivityPlugin;
import belsaria.BelsaRiaDependencies;

/**
 * Supplies the BelsaRiaActivityPlugin built from BelsaRiaDependencies, the same type
 * that FlowComponentFactory supplies.
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class FlowLauncherFactory implements dagger.internal.h_2<BelsaRiaActivityPlugin> {
  private final BelsaRiaActivityModule componentProvider;

  private final dagger.internal.t_2 providerB;

  /**
   * Both references are final and set only here. create() has the same effect as calling this
   * constructor.
   */
  public FlowLauncherFactory(BelsaRiaActivityModule componentProvider,
      dagger.internal.t_2 providerB) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
  }

  @Override
  public BelsaRiaActivityPlugin get() {
    return provideLauncher(componentProvider, (BelsaRiaDependencies) providerB.get());
  }

  public static FlowLauncherFactory create(BelsaRiaActivityModule componentProvider,
      dagger.internal.t_2 providerB) {
    return new FlowLauncherFactory(componentProvider, providerB);
  }

  public static BelsaRiaActivityPlugin provideLauncher(
      BelsaRiaActivityModule instance, BelsaRiaDependencies dependencies) {
    return (BelsaRiaActivityPlugin) dagger.internal.s_2.e(instance.provideActivityPlugin(dependencies));
  }
}
