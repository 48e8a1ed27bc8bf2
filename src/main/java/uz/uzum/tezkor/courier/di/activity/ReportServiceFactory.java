/*
 * Dagger factory that maps a ShiftOfferPlugin to a ShiftOfferRepository. It shares its input type
 * with ReportViewModelFactory and ReportRepositoryFactory.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.shift.offer.ShiftOfferPlugin;
import app.shift.offer.ShiftOfferRepository;

/**
 * Supplies ShiftOfferRepository from the module's provideRalmeFenHandler method. It takes the
 * ShiftOfferPlugin resolved on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportServiceFactory implements Factory<ShiftOfferRepository> {
  /**
   * Module held for the factory's lifetime and reused on every call.
   */
  private RalmeFenActivityModule module;

  private Provider<ShiftOfferPlugin> provider;

  public ReportServiceFactory(RalmeFenActivityModule module, Provider<ShiftOfferPlugin> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Returns the factory, not a repository; no provider is resolved yet.
   */
  public static ReportServiceFactory create(RalmeFenActivityModule module, Provider<ShiftOfferPlugin> provider) {
    return new ReportServiceFactory(module, provider);
  }
  /**
   * Static form for callers that already hold a plugin. The returned repository must be non-null,
   * otherwise Dagger's checkNotNullFromProvides throws NullPointerException.
   */
  public static ShiftOfferRepository provideShiftOfferRepository(RalmeFenActivityModule module,
      ShiftOfferPlugin plugin) {
    return Preconditions.checkNotNullFromProvides(module.provideRalmeFenHandler(plugin));
  }

  @Override
  public ShiftOfferRepository get() {
    return provideShiftOfferRepository(module, provider.get());
  }
}
