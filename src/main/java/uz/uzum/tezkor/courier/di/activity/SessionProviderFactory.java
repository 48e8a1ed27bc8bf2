/*
 * Dagger factory that extracts a HandlerList from an OrdersComponent through the orders activity
 * module. The OrdersComponent type is what SessionUseCaseFactory produces.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.HandlerList;
import orders.di.OrdersComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionProviderFactory implements Factory<HandlerList> {
  private final OrdersActivityModule module;

  private final Provider<OrdersComponent> provider;

  public SessionProviderFactory(OrdersActivityModule module,
      Provider<OrdersComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SessionProviderFactory create(OrdersActivityModule module,
      Provider<OrdersComponent> provider) {
    return new SessionProviderFactory(module, provider);
  }

  /**
   * Despite the method name, the module call is providePluginApi. Its result is returned as the
   * HandlerList and must be non-null, or NullPointerException is thrown.
   */
  public static HandlerList provideHandlerList(OrdersActivityModule module,
      OrdersComponent arg) {
    return Preconditions.checkNotNullFromProvides(module.providePluginApi(arg));
  }

  @Override
  public HandlerList get() {
    // Resolves the component on each call.
    return provideHandlerList(module, provider.get());
  }
}
