/*
 * Wraps the NavigationManager from navigationProvider in a new ShiftSelectionNavigatorAdapter on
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
public final class NavigationEventFactory implements Factory<ShiftSelectionNavigatorAdapter> {

  public NavigationEventFactory(Provider navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static NavigationEventFactory create(Provider navigationProvider) {
    return new NavigationEventFactory(navigationProvider);
  }
   private Provider navigationProvider;

   public static ShiftSelectionNavigatorAdapter provideNavigationEvent(NavigationManager navigation) {
      return new ShiftSelectionNavigatorAdapter(navigation);
   }

   @Override
   public ShiftSelectionNavigatorAdapter get() {
      // NavigationHostFactory2 and NavigationRouterFactory build other adapters from the same
      // NavigationManager type, so each adapter wraps whatever instance that binding hands out.
      return provideNavigationEvent((NavigationManager)this.navigationProvider.get());
   }
}
