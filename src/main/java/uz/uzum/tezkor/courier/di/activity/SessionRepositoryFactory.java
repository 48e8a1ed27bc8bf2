/*
 * Dagger factory that builds the orders ScreenDependencies from a shift navigator adapter, an
 * activity session adapter and an activity-scope storage adapter, passed to the orders activity
 * module in that order. SessionUseCaseFactory combines this result with the application component
 * to make an OrdersComponent, so this factory sits at the start of the orders chain.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.ScreenDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionRepositoryFactory implements Factory<ScreenDependencies> {
  /**
   * Module held directly and reused; the three adapters are resolved through providers on each
   * get().
   */
  private final OrdersActivityModule module;

  private final Provider<ShiftNavigatorAdapter> navigatorProvider;

  private final Provider<ActivitySessionAdapter> activitySessionProvider;

  private final Provider<ActivityScopeStorageAdapter> activityScopeStorageProvider;

  public SessionRepositoryFactory(OrdersActivityModule module,
      Provider<ShiftNavigatorAdapter> navigatorProvider,
      Provider<ActivitySessionAdapter> activitySessionProvider,
      Provider<ActivityScopeStorageAdapter> activityScopeStorageProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.activitySessionProvider = activitySessionProvider;
    this.activityScopeStorageProvider = activityScopeStorageProvider;
  }

  public static SessionRepositoryFactory create(OrdersActivityModule module,
      Provider<ShiftNavigatorAdapter> navigatorProvider,
      Provider<ActivitySessionAdapter> activitySessionProvider,
      Provider<ActivityScopeStorageAdapter> activityScopeStorageProvider) {
    return new SessionRepositoryFactory(module, navigatorProvider, activitySessionProvider, activityScopeStorageProvider);
  }

  /**
   * Static form for ready instances. The module's provideDependencies result must be non-null,
   * otherwise NullPointerException is thrown.
   */
  public static ScreenDependencies provideScreenDependencies(OrdersActivityModule module,
      ShiftNavigatorAdapter navigator, ActivitySessionAdapter activitySession,
      ActivityScopeStorageAdapter activityScopeStorage) {
    return Preconditions.checkNotNullFromProvides(module.provideDependencies(navigator, activitySession, activityScopeStorage));
  }

  @Override
  public ScreenDependencies get() {
    // Arguments resolve left to right: the navigator, then the session, then the storage.
    return provideScreenDependencies(module, navigatorProvider.get(), activitySessionProvider.get(), activityScopeStorageProvider.get());
  }
}
