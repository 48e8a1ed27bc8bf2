/*
 * Builds a BalanceTopUpNavigator from a NavigationManager and a BalanceTopUpNavigation, both taken
 * from Dagger providers. It calls the constructor directly, so there is no module and no null
 * check on the result.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class BalanceTopUpFactory implements Factory<BalanceTopUpNavigator> {
  private Provider<NavigationManager> navigatorProvider;

  private Provider<BalanceTopUpNavigation> topUpProvider;

  public BalanceTopUpFactory(Provider<NavigationManager> navigatorProvider, Provider<BalanceTopUpNavigation> topUpProvider) {
    this.navigatorProvider = navigatorProvider;
    this.topUpProvider = topUpProvider;
  }

  public static BalanceTopUpFactory create(Provider<NavigationManager> navigatorProvider, Provider<BalanceTopUpNavigation> topUpProvider) {
    return new BalanceTopUpFactory(navigatorProvider, topUpProvider);
  }

  @Override
  public BalanceTopUpNavigator get() {
    // Both providers are queried on every get() call, navigatorProvider first, and a new
    // BalanceTopUpNavigator is made each time.
    return provideBalanceTopUp(navigatorProvider.get(), topUpProvider.get());
  }

  public static BalanceTopUpNavigator provideBalanceTopUp(NavigationManager navigator,
      BalanceTopUpNavigation topUp) {
    return new BalanceTopUpNavigator(navigator, topUp);
  }
}
