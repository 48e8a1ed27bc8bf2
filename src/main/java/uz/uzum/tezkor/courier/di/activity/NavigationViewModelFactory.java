/*
 * Builds a DisposalNavigatorAdapter from the NavigationManager its provider returns. A new adapter
 * is created on every get call through the static newNavigationViewModel.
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
public final class NavigationViewModelFactory implements Factory<DisposalNavigatorAdapter> {
  /**
   * Must yield a NavigationManager. The constructor only stores the provider and get reads it, so
   * the manager is not resolved when the factory is created.
   */
  private Provider navigationProvider;

  public NavigationViewModelFactory(Provider navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static NavigationViewModelFactory create(Provider navigationProvider) {
    return new NavigationViewModelFactory(navigationProvider);
  }

  @Override
  public DisposalNavigatorAdapter get() {
    return newNavigationViewModel((NavigationManager) navigationProvider.get());
  }

  public static DisposalNavigatorAdapter newNavigationViewModel(NavigationManager navigation) { return new DisposalNavigatorAdapter(navigation); }
}
