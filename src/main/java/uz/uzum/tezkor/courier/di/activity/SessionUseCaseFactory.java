/*
 * Dagger factory that creates an OrdersComponent from the orders application component and the
 * screen dependencies via the module's providePlugin method. It sits between
 * SessionRepositoryFactory, which yields ScreenDependencies, and SessionProviderFactory, which
 * takes OrdersComponent.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.OrdersApplicationComponent;
import orders.di.OrdersComponent;
import orders.di.ScreenDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionUseCaseFactory implements Factory<OrdersComponent> {
  private final OrdersActivityModule module;

  /**
   * Application-level component provider, resolved first on every get().
   */
  private final Provider<OrdersApplicationComponent> applicationComponentProvider;

  private final Provider<ScreenDependencies> screenDependenciesProvider;

  public SessionUseCaseFactory(OrdersActivityModule module,
      Provider<OrdersApplicationComponent> applicationComponentProvider,
      Provider<ScreenDependencies> screenDependenciesProvider) {
    this.module = module;
    this.applicationComponentProvider = applicationComponentProvider;
    this.screenDependenciesProvider = screenDependenciesProvider;
  }

  public static SessionUseCaseFactory create(OrdersActivityModule module,
      Provider<OrdersApplicationComponent> applicationComponentProvider,
      Provider<ScreenDependencies> screenDependenciesProvider) {
    return new SessionUseCaseFactory(module, applicationComponentProvider, screenDependenciesProvider);
  }

  /**
   * Named after a use case, but the call goes to providePlugin with the application component
   * first and the screen dependencies second. A null result throws NullPointerException.
   */
  public static OrdersComponent provideSessionUseCase(OrdersActivityModule module,
      OrdersApplicationComponent applicationComponent,
      ScreenDependencies screenDependencies) {
    return Preconditions.checkNotNullFromProvides(module.providePlugin(applicationComponent, screenDependencies));
  }

  @Override
  public OrdersComponent get() {
    // Each call resolves both providers again before the module builds the component.
    return provideSessionUseCase(module, applicationComponentProvider.get(), screenDependenciesProvider.get());
  }
}
