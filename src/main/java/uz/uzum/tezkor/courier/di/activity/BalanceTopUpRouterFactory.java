package uz.uzum.tezkor.courier.di.activity;

import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

/**
 * Builds a new BalanceTopUpNavigatorImpl on each get() from a NavigationManager and a
 * BalanceTopUpNavigation, without going through a module.
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class BalanceTopUpRouterFactory implements dagger.internal.h_2<BalanceTopUpNavigatorImpl> {
  private dagger.internal.t_2 navigationProvider;

  private dagger.internal.t_2 balanceTopUpProvider;

  @Override
  public BalanceTopUpNavigatorImpl get() {
    return newInstance((NavigationManager) navigationProvider.get(), (BalanceTopUpNavigation) balanceTopUpProvider.get());
  }

  public static BalanceTopUpNavigatorImpl newInstance(NavigationManager navigationManager,
      BalanceTopUpNavigation navigation) {
    return new BalanceTopUpNavigatorImpl(navigationManager, navigation);
  }
}
