package uz.uzum.tezkor.courier.di.activity;

import belsaria.BelsaRiaActivityPlugin;
import uz.uzum.tezkor.courier.balance_refill.BelsaRiaFlowLauncher;

/**
 * Supplies a BelsaRiaFlowLauncher that BelsaRiaActivityModule builds from a
 * BelsaRiaActivityPlugin, the type FlowLauncherFactory supplies.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class BelsaRiaLauncherFactory implements dagger.internal.Factory<BelsaRiaFlowLauncher> {
  private BelsaRiaActivityModule componentProvider;

  private dagger.internal.Provider providerB;

  @Override
  public BelsaRiaFlowLauncher get() {
    return provideLauncher(componentProvider, (BelsaRiaActivityPlugin) providerB.get());
  }

  public static BelsaRiaFlowLauncher provideLauncher(
      BelsaRiaActivityModule instance, BelsaRiaActivityPlugin activityPlugin) {
    return (BelsaRiaFlowLauncher) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFlowLauncher(activityPlugin));
  }
}
