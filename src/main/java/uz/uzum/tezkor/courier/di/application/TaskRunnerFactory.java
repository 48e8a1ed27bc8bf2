/*
 * Wraps an AuthRepository in a new OrdersAuthAdapter, the token input that
 * CourierDependenciesFactory passes into the orders dependencies. It is the only factory here that
 * holds no module and calls a constructor directly.
 */
package uz.uzum.tezkor.courier.di.application;

import auth.AuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskRunnerFactory implements Factory<OrdersAuthAdapter> {
  private final Provider<AuthRepository> inputProvider;

  public TaskRunnerFactory(Provider<AuthRepository> inputProvider) {
    this.inputProvider = inputProvider;
  }

  public static TaskRunnerFactory create(Provider<AuthRepository> inputProvider) {
    return new TaskRunnerFactory(inputProvider);
  }

  /**
   * No null check is applied because a constructor call never yields null; each call makes a new
   * adapter.
   */
  public static OrdersAuthAdapter provideTaskRunner(AuthRepository input) {
    return new OrdersAuthAdapter(input);
  }

  @Override
  public OrdersAuthAdapter get() {
    return provideTaskRunner(inputProvider.get());
  }
}
