package uz.uzum.tezkor.courier.di.activity;

import belsaria.BelsaRiaActivityPlugin;
import uz.uzum.tezkor.courier.balance_refill.BelsaRiaFlowLauncher;

/**
 * Supplies a BelsaRiaFlowLauncher that BelsaRiaActivityModule builds from a
 * BelsaRiaActivityPlugin, the type FlowLauncherFactory supplies.
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class BelsaRiaLauncherFactory implements dagger.internal.h_2<BelsaRiaFlowLauncher> {
  private BelsaRiaActivityModule componentProvider;

  private dagger.internal.t_2 providerB;

  @Override
  public BelsaRiaFlowLauncher get() {
    return provideLauncher(componentProvider, (BelsaRiaActivityPlugin) providerB.get());
  }

  public static BelsaRiaFlowLauncher provideLauncher(
      BelsaRiaActivityModule instance, BelsaRiaActivityPlugin activityPlugin) {
    return (BelsaRiaFlowLauncher) dagger.internal.s_2.e(instance.provideFlowLauncher(activityPlugin));
  }
}
