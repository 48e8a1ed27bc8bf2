package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.shift.offer.ShiftOfferDependencies;
import app.shift.offer.ShiftOfferPluginBase;

/**
 * Turns ShiftOfferDependencies into ShiftOfferPluginBase via createRalmeFenPlugin. Each get()
 * requests the dependencies and builds again, with nothing cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCourierRepositoryFactory implements Factory<ShiftOfferPluginBase> {
  private final RalmeFenModule module;

  private final Provider<ShiftOfferDependencies> courierServiceProvider;

  public ProvideCourierRepositoryFactory(RalmeFenModule module,
      Provider<ShiftOfferDependencies> courierServiceProvider) {
    this.module = module;
    this.courierServiceProvider = courierServiceProvider;
  }

  @Override
  public ShiftOfferPluginBase get() {
    return provideCourierRepository(module, courierServiceProvider.get());
  }

  public static ProvideCourierRepositoryFactory create(RalmeFenModule module,
      Provider<ShiftOfferDependencies> courierServiceProvider) {
    return new ProvideCourierRepositoryFactory(module, courierServiceProvider);
  }

  // Needs no factory instance because the module is passed in. A null from createRalmeFenPlugin
  // throws NullPointerException here.
  public static ShiftOfferPluginBase provideCourierRepository(RalmeFenModule instance,
      ShiftOfferDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.createRalmeFenPlugin(dependencies));
  }
}
