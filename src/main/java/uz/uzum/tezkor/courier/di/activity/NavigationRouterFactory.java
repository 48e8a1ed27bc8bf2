/*
 * Wraps the NavigationManager from navigationProvider in a new BalanceTopUpNavigationAdapter on
 * every get(). The adapter is constructed directly, with no module and no null check.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationRouterFactory implements Factory<BalanceTopUpNavigationAdapter> {

  public NavigationRouterFactory(Provider navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static NavigationRouterFactory create(Provider navigationProvider) {
    return new NavigationRouterFactory(navigationProvider);
  }
   private Provider navigationProvider;

   public static BalanceTopUpNavigationAdapter provideNavigationRouter(NavigationManager navigation) {
      return new BalanceTopUpNavigationAdapter(navigation);
   }

   @Override
   public BalanceTopUpNavigationAdapter get() {
      // Nothing is cached: each call asks the provider again and creates another adapter. A
      // binding of another type fails the cast with ClassCastException.
      return provideNavigationRouter((NavigationManager)this.navigationProvider.get());
   }
}
