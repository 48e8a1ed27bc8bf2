/*
 * Wraps the NavigationTabBarModeRepository from its provider in a new NavigationTabBarAdapter on
 * every get(). The adapter is built directly, with no module and no null check.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.navigation.NavigationTabBarModeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationEventHolderFactory implements Factory<NavigationTabBarAdapter> {

  public NavigationEventHolderFactory(Provider navigationTabBarModeRepositoryProvider) {
    this.navigationTabBarModeRepositoryProvider = navigationTabBarModeRepositoryProvider;
  }

  public static NavigationEventHolderFactory create(Provider navigationTabBarModeRepositoryProvider) {
    return new NavigationEventHolderFactory(navigationTabBarModeRepositoryProvider);
  }
   private Provider navigationTabBarModeRepositoryProvider;

   public static NavigationTabBarAdapter provideEventHolder(NavigationTabBarModeRepository repository) {
      return new NavigationTabBarAdapter(repository);
   }

   @Override
   public NavigationTabBarAdapter get() {
      // Each call resolves the repository again and returns a new adapter. The cast throws
      // ClassCastException if the binding yields another type.
      return provideEventHolder((NavigationTabBarModeRepository)this.navigationTabBarModeRepositoryProvider.get());
   }
}
