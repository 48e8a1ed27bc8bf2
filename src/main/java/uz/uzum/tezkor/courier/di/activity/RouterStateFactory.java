/*
 * The get method reads the NavigationManager from its provider and delegates to the static
 * newRouterState. That method does the construction and can also be called directly by code that
 * already holds a manager.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

/**
 * Wraps the bound NavigationManager in a new FenteNorNavigatorAdapter on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouterStateFactory implements Factory<FenteNorNavigatorAdapter> {
  /**
   * Assigned only in the constructor and cast to NavigationManager on each get call; any other
   * type throws ClassCastException.
   */
  private Provider navigationProvider;

  public RouterStateFactory(Provider navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static RouterStateFactory create(Provider navigationProvider) {
    return new RouterStateFactory(navigationProvider);
  }

  @Override
  public FenteNorNavigatorAdapter get() {
    return newRouterState((NavigationManager) navigationProvider.get());
  }

  public static FenteNorNavigatorAdapter newRouterState(NavigationManager navigation) { return new FenteNorNavigatorAdapter(navigation); }
}
