/*
 * Obtains the NavigationManager by handing an AppNavigatorImpl to
 * NavigationModule.provideNavigationManager. The module instance is fixed at construction, while
 * the navigator is read from its provider on each get call. Results pass through Dagger's null
 * check, so a module that returns null fails here with NullPointerException.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.navigation.AppNavigatorImpl;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationProviderFactory implements Factory<NavigationManager> {
  private final NavigationModule module;

  /**
   * Must yield an AppNavigatorImpl for the cast in get to succeed.
   */
  private final Provider routerProvider;

  public NavigationProviderFactory(NavigationModule module, Provider routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public NavigationManager get() {
    return provideNavigation(module, (AppNavigatorImpl) routerProvider.get());
  }

  public static NavigationProviderFactory create(NavigationModule module,
      Provider routerProvider) {
    return new NavigationProviderFactory(module, routerProvider);
  }

  /**
   * Proxies {@link NavigationModule#provideNavigationManager(AppNavigatorImpl)}.
   */
  public static NavigationManager provideNavigation(NavigationModule instance,
      AppNavigatorImpl router) { return Preconditions.checkNotNullFromProvides(instance.provideNavigationManager(router)); }
}
