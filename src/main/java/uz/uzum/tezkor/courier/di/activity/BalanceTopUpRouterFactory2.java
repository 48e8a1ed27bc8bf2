/*
 * Dagger factory that builds a BalanceTopUpNavigatorAdapter straight from its constructor, with no
 * module method and no null check on the result.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceTopUpRouterFactory2 implements Factory<BalanceTopUpNavigatorAdapter> {
  private Provider<NavigationManager> navigationManager;

  private Provider<BalanceTopUpNavigation> topUpNavigation;

  public BalanceTopUpRouterFactory2(Provider<NavigationManager> navigationManager, Provider<BalanceTopUpNavigation> topUpNavigation) {
    this.navigationManager = navigationManager;
    this.topUpNavigation = topUpNavigation;
  }

  /**
   * Returns the adapter itself, not a factory, passing the navigation manager first and the top-up
   * navigation second.
   */
  public static BalanceTopUpNavigatorAdapter create(NavigationManager manager,
      BalanceTopUpNavigation topUpNavigation) {
    return new BalanceTopUpNavigatorAdapter(manager, topUpNavigation);
  }

  @Override
  public BalanceTopUpNavigatorAdapter get() {
    // Builds a new adapter on each call from freshly resolved inputs.
    return create(navigationManager.get(), topUpNavigation.get());
  }
}
