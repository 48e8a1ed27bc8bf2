/*
 * Dagger factory that constructs a ShiftScheduleNavigatorAdapter from a NavigationManager, with no
 * module and no null check. CouriersShiftServiceFactory takes this adapter type as its navigator.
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
public final class ShiftSelectionRepositoryFactory implements Factory<ShiftScheduleNavigatorAdapter> {
  private Provider<NavigationManager> provider;

  public ShiftSelectionRepositoryFactory(Provider<NavigationManager> provider) {
    this.provider = provider;
  }

  /**
   * Returns a new adapter rather than a factory, so each get() yields a fresh one.
   */
  public static ShiftScheduleNavigatorAdapter create(NavigationManager manager) {
    return new ShiftScheduleNavigatorAdapter(manager);
  }

  @Override
  public ShiftScheduleNavigatorAdapter get() {
    return create(provider.get());
  }
}
