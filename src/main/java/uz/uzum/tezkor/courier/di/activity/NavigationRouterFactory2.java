/*
 * Supplies a new NavigationCloseAdapter around the NavigationManager taken from its provider each
 * time get runs. Construction happens in the static newNavigationRouter, so a caller that already
 * holds a manager can skip the provider.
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
public final class NavigationRouterFactory2 implements Factory<NavigationCloseAdapter> {
  private Provider navigationProvider;

  public NavigationRouterFactory2(Provider navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static NavigationRouterFactory2 create(Provider navigationProvider) {
    return new NavigationRouterFactory2(navigationProvider);
  }

  /**
   * A value from the provider that is not a NavigationManager throws ClassCastException here.
   */
  @Override
  public NavigationCloseAdapter get() {
    return newNavigationRouter((NavigationManager) navigationProvider.get());
  }

  public static NavigationCloseAdapter newNavigationRouter(NavigationManager manager) { return new NavigationCloseAdapter(manager); }
}
