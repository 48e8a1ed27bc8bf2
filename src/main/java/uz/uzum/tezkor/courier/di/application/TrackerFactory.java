/*
 * Exposes OfferRingVolumeRepositoryImpl as a FloatProvider through the module's
 * bindOrdersDebugConfig; FloatProvider is the preferencesProvider input of
 * CourierDependenciesFactory. get() resolves the implementation from inputProvider. provideTracker
 * then makes the module call and throws NullPointerException if the module returns null.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.FloatProvider;
import uz.uzum.tezkor.courier.domain.OfferRingVolumeRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerFactory implements Factory<FloatProvider> {
  private final OrdersApplicationModule module;

  private final Provider<OfferRingVolumeRepositoryImpl> inputProvider;

  public TrackerFactory(OrdersApplicationModule module,
      Provider<OfferRingVolumeRepositoryImpl> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static TrackerFactory create(OrdersApplicationModule module,
      Provider<OfferRingVolumeRepositoryImpl> inputProvider) {
    return new TrackerFactory(module, inputProvider);
  }

  /**
   * Callers that already hold the implementation can use this without a factory instance.
   */
  public static FloatProvider provideTracker(OrdersApplicationModule module,
      OfferRingVolumeRepositoryImpl input) {
    return Preconditions.checkNotNullFromProvides(module.bindOrdersDebugConfig(input));
  }

  @Override
  public FloatProvider get() {
    return provideTracker(module, inputProvider.get());
  }
}
