/*
 * Exposes OrderPushMessagesRepositoryImpl as a FlowProvider through the module's
 * bindOrderPushMessagesRepository. FlowProvider is the repositoryProvider input that
 * CourierDependenciesFactory feeds into the orders dependencies. get() resolves the implementation
 * from implProvider, and provideOrderPushRepository makes the module call with a non-null check.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.FlowProvider;
import uz.uzum.tezkor.courier.domain.OrderPushMessagesRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderPushRepositoryFactory implements Factory<FlowProvider> {
  private final OrdersApplicationModule module;

  private final Provider<OrderPushMessagesRepositoryImpl> implProvider;

  public OrderPushRepositoryFactory(OrdersApplicationModule module,
      Provider<OrderPushMessagesRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static OrderPushRepositoryFactory create(OrdersApplicationModule module,
      Provider<OrderPushMessagesRepositoryImpl> implProvider) {
    return new OrderPushRepositoryFactory(module, implProvider);
  }

  /**
   * Returns the module's FlowProvider for impl, or throws NullPointerException if the module gives
   * null.
   */
  public static FlowProvider provideOrderPushRepository(OrdersApplicationModule module,
      OrderPushMessagesRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.bindOrderPushMessagesRepository(impl));
  }

  @Override
  public FlowProvider get() {
    return provideOrderPushRepository(module, implProvider.get());
  }
}
