/*
 * Supplies a new BalanceTopUpNavigatorImpl on every get() call, constructed from the
 * NavigationManager and BalanceTopUpNavigation that the two stored providers return. No module
 * method and no null check sit in between, unlike the module-backed factories in this package.
 */
package uz.uzum.tezkor.courier.di.activity;

import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class BalanceTopUpRouterFactory implements dagger.internal.Factory<BalanceTopUpNavigatorImpl> {
  private dagger.internal.Provider navigationProvider;

  private dagger.internal.Provider balanceTopUpProvider;

  /**
   * Argument order matters: the first provider must yield a NavigationManager and the second a
   * BalanceTopUpNavigation, otherwise get() throws ClassCastException.
   */
  public BalanceTopUpRouterFactory(dagger.internal.Provider navigationProvider, dagger.internal.Provider balanceTopUpProvider) {
    this.navigationProvider = navigationProvider;
    this.balanceTopUpProvider = balanceTopUpProvider;
  }

  public static BalanceTopUpRouterFactory create(dagger.internal.Provider navigationProvider, dagger.internal.Provider balanceTopUpProvider) {
    return new BalanceTopUpRouterFactory(navigationProvider, balanceTopUpProvider);
  }

  @Override
  public BalanceTopUpNavigatorImpl get() {
    return newInstance((NavigationManager) navigationProvider.get(), (BalanceTopUpNavigation) balanceTopUpProvider.get());
  }

  public static BalanceTopUpNavigatorImpl newInstance(NavigationManager navigationManager,
      BalanceTopUpNavigation navigation) {
    return new BalanceTopUpNavigatorImpl(navigationManager, navigation);
  }
}
