/*
 * Supplies ShiftOfferLoader by handing a ShiftOfferPluginBase to
 * RalmeFenModule.provideRalmeFenService. Each get() resolves the plugin through repositoryProvider
 * and passes it, with the module, to the static provideCourierUseCase. It takes the same plugin
 * type that ProvideCourierQueryFactory turns into a ShiftEventFeed.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.shift.offer.ShiftOfferLoader;
import app.shift.offer.ShiftOfferPluginBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCourierUseCaseFactory implements Factory<ShiftOfferLoader> {
  // Not final, yet written only in the constructor, so the module and the plugin provider never
  // change after creation.
  private RalmeFenModule module;

  private Provider<ShiftOfferPluginBase> repositoryProvider;

  public ProvideCourierUseCaseFactory(RalmeFenModule module, Provider<ShiftOfferPluginBase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ProvideCourierUseCaseFactory create(RalmeFenModule module, Provider<ShiftOfferPluginBase> repositoryProvider) {
    return new ProvideCourierUseCaseFactory(module, repositoryProvider);
  }

  @Override
  public ShiftOfferLoader get() {
    // The plugin lookup runs first; a provider that throws stops the service from being requested.
    return provideCourierUseCase(module, repositoryProvider.get());
  }

  // Delegates to RalmeFenModule.provideRalmeFenService with the given plugin. Needs no
  // factory instance, and a null result throws NullPointerException.
  public static ShiftOfferLoader provideCourierUseCase(RalmeFenModule instance,
      ShiftOfferPluginBase parameter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRalmeFenService(parameter));
  }
}
