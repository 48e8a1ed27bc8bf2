/*
 * Derives a FlowSource from an OrdersApplicationComponent, the type SessionStoreFactory builds, by
 * passing it to the module's provideOrdersFeatureTwo. get() fetches the component from
 * inputProvider, then provideConfig makes the module call and enforces a non-null result.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.FlowSource;
import orders.di.OrdersApplicationComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory2 implements Factory<FlowSource> {
  private OrdersApplicationModule module;

  private Provider<OrdersApplicationComponent> inputProvider;

  public ConfigFactory2(OrdersApplicationModule module, Provider<OrdersApplicationComponent> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ConfigFactory2 create(OrdersApplicationModule module, Provider<OrdersApplicationComponent> inputProvider) {
    return new ConfigFactory2(module, inputProvider);
  }
  public static FlowSource provideConfig(OrdersApplicationModule module,
      OrdersApplicationComponent input) {
    return Preconditions.checkNotNullFromProvides(module.provideOrdersFeatureTwo(input));
  }

  @Override
  public FlowSource get() {
    // The component is fetched again on every call; whether it is shared depends on how
    // inputProvider was built.
    return provideConfig(module, inputProvider.get());
  }
}
