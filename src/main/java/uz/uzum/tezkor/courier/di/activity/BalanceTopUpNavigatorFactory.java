/*
 * Dagger factory that constructs a promo navigator from a navigation manager and a balance top-up
 * navigation. ShiftBalanceServiceFactory takes this same BelsaRiaPromoNavigatorImpl type as its
 * navigator input.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

/**
 * Builds BelsaRiaPromoNavigatorImpl directly from its constructor, with the NavigationManager
 * first and the BalanceTopUpNavigation second. No null check is applied to the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceTopUpNavigatorFactory implements Factory<BelsaRiaPromoNavigatorImpl> {
  private Provider<NavigationManager> navigator;

  private Provider<BalanceTopUpNavigation> topUpNavigator;

  public BalanceTopUpNavigatorFactory(Provider<NavigationManager> navigator, Provider<BalanceTopUpNavigation> topUpNavigator) {
    this.navigator = navigator;
    this.topUpNavigator = topUpNavigator;
  }

  /**
   * Unlike the create methods that return a factory, this one returns the built navigator, so it
   * can be constructed by hand with the same argument order.
   */
  public static BelsaRiaPromoNavigatorImpl create(NavigationManager manager,
      BalanceTopUpNavigation topUpManager) {
    return new BelsaRiaPromoNavigatorImpl(manager, topUpManager);
  }

  @Override
  public BelsaRiaPromoNavigatorImpl get() {
    // Java evaluates arguments left to right, so the navigation manager is resolved before the
    // top-up navigation, and every call builds a new navigator.
    return create(navigator.get(), topUpNavigator.get());
  }
}
