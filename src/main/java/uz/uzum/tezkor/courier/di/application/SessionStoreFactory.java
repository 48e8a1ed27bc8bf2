/*
 * Turns OrdersAppDependencies, the bundle CourierDependenciesFactory assembles, into an
 * OrdersApplicationComponent through the module's createOrdersApplicationPlugin. ConfigFactory2,
 * NotificationFactory and StorageFactory pass that component to the module to obtain their orders
 * features. get() resolves the dependencies, and provideSessionStore makes the module call with a
 * null check.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.OrdersAppDependencies;
import orders.di.OrdersApplicationComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionStoreFactory implements Factory<OrdersApplicationComponent> {
  private final OrdersApplicationModule module;

  private final Provider<OrdersAppDependencies> dependenciesProvider;

  public SessionStoreFactory(OrdersApplicationModule module,
      Provider<OrdersAppDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static SessionStoreFactory create(OrdersApplicationModule module,
      Provider<OrdersAppDependencies> dependenciesProvider) {
    return new SessionStoreFactory(module, dependenciesProvider);
  }

  public static OrdersApplicationComponent provideSessionStore(OrdersApplicationModule module,
      OrdersAppDependencies dependencies) {
    // Throws NullPointerException if the module returns null, so a returned component is always
    // non-null.
    return Preconditions.checkNotNullFromProvides(module.createOrdersApplicationPlugin(dependencies));
  }

  @Override
  public OrdersApplicationComponent get() {
    return provideSessionStore(module, dependenciesProvider.get());
  }
}
