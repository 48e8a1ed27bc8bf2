/*
 * Adapts a NotificationIntentFactory into a PendingIntentFactory through the module's
 * bindOrdersAssetsProvider. get() pulls the NotificationIntentFactory from inputProvider and hands
 * it to the static provideConnectivity. That method makes the module call and throws
 * NullPointerException if the module returns null.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.PendingIntentFactory;
import uz.uzum.tezkor.courier.NotificationIntentFactory;

/**
 * Exposes NotificationIntentFactory as the PendingIntentFactory that CourierDependenciesFactory
 * reads through settingsProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityFactory implements Factory<PendingIntentFactory> {
  private final OrdersApplicationModule module;

  private final Provider<NotificationIntentFactory> inputProvider;

  public ConnectivityFactory(OrdersApplicationModule module,
      Provider<NotificationIntentFactory> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ConnectivityFactory create(OrdersApplicationModule module,
      Provider<NotificationIntentFactory> inputProvider) {
    return new ConnectivityFactory(module, inputProvider);
  }

  /**
   * Callers that already hold a NotificationIntentFactory can use this directly and skip the
   * provider; the null check still applies.
   */
  public static PendingIntentFactory provideConnectivity(OrdersApplicationModule module,
      NotificationIntentFactory input) {
    return Preconditions.checkNotNullFromProvides(module.bindOrdersAssetsProvider(input));
  }

  @Override
  public PendingIntentFactory get() {
    // No instance is kept between calls, so each get() asks inputProvider again.
    return provideConnectivity(module, inputProvider.get());
  }
}
