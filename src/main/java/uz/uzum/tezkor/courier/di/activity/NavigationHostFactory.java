package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

/**
 * Builds BelsaRiaNavigatorImpl straight from its constructor. There is no module method and
 * no null check, and each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationHostFactory implements Factory<BelsaRiaNavigatorImpl> {
  private final Provider<NavigationManager> provider;

  public NavigationHostFactory(Provider<NavigationManager> provider) {
    this.provider = provider;
  }

  public static NavigationHostFactory create(Provider<NavigationManager> provider) {
    return new NavigationHostFactory(provider);
  }

  public static BelsaRiaNavigatorImpl provideNavigationHost(NavigationManager navigationManager) {
    return new BelsaRiaNavigatorImpl(navigationManager);
  }

  @Override
  public BelsaRiaNavigatorImpl get() {
    // The NavigationManager is requested again on every call.
    return provideNavigationHost(provider.get());
  }
}
