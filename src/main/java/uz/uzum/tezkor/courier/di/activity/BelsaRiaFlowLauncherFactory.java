/*
 * Dagger factory that converts a flow launcher adapter into the BalanceBelsaRiaFlowLauncher type,
 * using a module instance held for the factory's lifetime.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.balance_screen.BalanceBelsaRiaFlowLauncher;
import uz.uzum.tezkor.courier.navigation.BalanceBelsaRiaFlowLauncherAdapter;

/**
 * Supplies BalanceBelsaRiaFlowLauncher by passing a BalanceBelsaRiaFlowLauncherAdapter
 * to the module. BelsaRiaPresenterFactory takes this type as one of its inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BelsaRiaFlowLauncherFactory implements Factory<BalanceBelsaRiaFlowLauncher> {
  /**
   * The module is a plain instance passed in once, unlike the adapter, which is resolved through a
   * provider on every get().
   */
  private BelsaRiaModule module;

  private Provider<BalanceBelsaRiaFlowLauncherAdapter> provider;

  public BelsaRiaFlowLauncherFactory(BelsaRiaModule module, Provider<BalanceBelsaRiaFlowLauncherAdapter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static BelsaRiaFlowLauncherFactory create(BelsaRiaModule module, Provider<BalanceBelsaRiaFlowLauncherAdapter> provider) {
    return new BelsaRiaFlowLauncherFactory(module, provider);
  }
  /**
   * Forwards to the module, and Dagger's checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static BalanceBelsaRiaFlowLauncher provideBelsaRiaFlowLauncher(
      BelsaRiaModule module, BalanceBelsaRiaFlowLauncherAdapter launcher) {
    return Preconditions.checkNotNullFromProvides(module.provideBelsaRiaFlowLauncher(launcher));
  }

  @Override
  public BalanceBelsaRiaFlowLauncher get() {
    // Each call resolves the adapter anew before asking the module.
    return provideBelsaRiaFlowLauncher(module, provider.get());
  }
}
