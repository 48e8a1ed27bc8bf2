/*
 * Wraps the NavigationManager from navigationProvider in a new ShiftSelectionNavigationAdapter on
 * every get(). Its constructor is called directly, with no module and no null check.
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
public final class NavigationHostFactory2 implements Factory<ShiftSelectionNavigationAdapter> {

  public NavigationHostFactory2(Provider navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static NavigationHostFactory2 create(Provider navigationProvider) {
    return new NavigationHostFactory2(navigationProvider);
  }
   private Provider navigationProvider;

   public static ShiftSelectionNavigationAdapter provideNavigationHost(NavigationManager navigation) {
      return new ShiftSelectionNavigationAdapter(navigation);
   }

   @Override
   public ShiftSelectionNavigationAdapter get() {
      // This adapter type differs from the ShiftSelectionNavigatorAdapter that
      // NavigationEventFactory builds from the same input type, so the two bindings are not
      // interchangeable.
      return provideNavigationHost((NavigationManager)this.navigationProvider.get());
   }
}
