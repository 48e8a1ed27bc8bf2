/*
 * Obtains a SuspendRefresher through the module's provideOrdersFeatureThree, from an
 * OrdersApplicationComponent, the type SessionStoreFactory builds. get() resolves the component
 * from sessionStoreProvider. provideStorage then makes the module call and throws
 * NullPointerException when it yields null.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.OrdersApplicationComponent;
import orders.di.SuspendRefresher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageFactory implements Factory<SuspendRefresher> {
  private OrdersApplicationModule module;

  /**
   * Yields the same OrdersApplicationComponent type that SessionStoreFactory creates and is
   * resolved again on each get().
   */
  private Provider<OrdersApplicationComponent> sessionStoreProvider;

  public StorageFactory(OrdersApplicationModule module, Provider<OrdersApplicationComponent> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static StorageFactory create(OrdersApplicationModule module, Provider<OrdersApplicationComponent> sessionStoreProvider) {
    return new StorageFactory(module, sessionStoreProvider);
  }
  /**
   * The input parameter is the component; the result is whatever the module's feature method
   * returns, checked for null.
   */
  public static SuspendRefresher provideStorage(OrdersApplicationModule module,
      OrdersApplicationComponent input) {
    return Preconditions.checkNotNullFromProvides(module.provideOrdersFeatureThree(input));
  }

  @Override
  public SuspendRefresher get() {
    return provideStorage(module, sessionStoreProvider.get());
  }
}
