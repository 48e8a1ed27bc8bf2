/*
 * get() fetches a plugin from providerB on each call and hands it, together with the held module,
 * to provideLauncher. That static method rejects a null module result through
 * Preconditions.checkNotNullFromProvides, so a module that returns null fails here with
 * NullPointerException rather than later where the launcher is used.
 */
package uz.uzum.tezkor.courier.di.activity;

import belsaria.BelsaRiaActivityPlugin;
import uz.uzum.tezkor.courier.balance_refill.BelsaRiaFlowLauncher;

/**
 * Supplies a BelsaRiaFlowLauncher that BelsaRiaActivityModule builds from a
 * BelsaRiaActivityPlugin, the type FlowLauncherFactory supplies.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class BelsaRiaLauncherFactory implements dagger.internal.Factory<BelsaRiaFlowLauncher> {
  /**
   * Held module instance, reused by every get() call; it is not obtained from a provider.
   */
  private BelsaRiaActivityModule componentProvider;

  private dagger.internal.Provider providerB;

  public BelsaRiaLauncherFactory(BelsaRiaActivityModule componentProvider, dagger.internal.Provider providerB) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
  }

  public static BelsaRiaLauncherFactory create(BelsaRiaActivityModule componentProvider, dagger.internal.Provider providerB) {
    return new BelsaRiaLauncherFactory(componentProvider, providerB);
  }

  @Override
  public BelsaRiaFlowLauncher get() {
    return provideLauncher(componentProvider, (BelsaRiaActivityPlugin) providerB.get());
  }

  public static BelsaRiaFlowLauncher provideLauncher(
      BelsaRiaActivityModule instance, BelsaRiaActivityPlugin activityPlugin) {
    return (BelsaRiaFlowLauncher) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBelsaRiaFlowLauncher(activityPlugin));
  }
}
