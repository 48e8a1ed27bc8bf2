/*
 * Wraps the NavigationManager from its provider in a new ShiftNavigatorAdapter on every get call.
 * The static provideNavigationHelper does the construction and can be called without a factory
 * instance.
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
public final class NavigationHelperFactory implements Factory<ShiftNavigatorAdapter> {
  private final Provider navigationProvider;

  public NavigationHelperFactory(Provider navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  /**
   * Each call builds a separate adapter, even when the provider returns the same manager each
   * time.
   */
  @Override
  public ShiftNavigatorAdapter get() {
    return provideNavigationHelper((NavigationManager) navigationProvider.get());
  }

  public static NavigationHelperFactory create(Provider navigationProvider) {
    return new NavigationHelperFactory(navigationProvider);
  }

  public static ShiftNavigatorAdapter provideNavigationHelper(NavigationManager source) { return new ShiftNavigatorAdapter(source); }
}
