/*
 * Derives a FlowWithFlag from an OrdersApplicationComponent, the type SessionStoreFactory builds,
 * using the module's provideOrdersFeatureOne. get() resolves the component from inputProvider
 * first. The static provideNotification then makes the module call and throws NullPointerException
 * on a null result.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.FlowWithFlag;
import orders.di.OrdersApplicationComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationFactory implements Factory<FlowWithFlag> {
  private final OrdersApplicationModule module;

  private final Provider<OrdersApplicationComponent> inputProvider;

  public NotificationFactory(OrdersApplicationModule module,
      Provider<OrdersApplicationComponent> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static NotificationFactory create(OrdersApplicationModule module,
      Provider<OrdersApplicationComponent> inputProvider) {
    return new NotificationFactory(module, inputProvider);
  }

  public static FlowWithFlag provideNotification(OrdersApplicationModule module,
      OrdersApplicationComponent input) {
    return Preconditions.checkNotNullFromProvides(module.provideOrdersFeatureOne(input));
  }

  @Override
  public FlowWithFlag get() {
    // The component is resolved on every call, so the dependency chain behind inputProvider is
    // consulted each time, subject to whatever scoping that provider applies.
    return provideNotification(module, inputProvider.get());
  }
}
