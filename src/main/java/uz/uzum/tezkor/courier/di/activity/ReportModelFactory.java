/*
 * Dagger factory upstream of the shift offer repository, navigator and component factories, since
 * it yields the plugin type they all require. A null from the module stops that chain with
 * NullPointerException.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.shift.offer.ShiftOfferPlugin;
import app.shift.offer.ShiftOfferPluginBase;

/**
 * Turns a ShiftOfferPluginBase into the ShiftOfferPlugin type through the module's
 * provideRalmeFenActivityPlugin method. ReportViewModelFactory, ReportServiceFactory and
 * ReportRepositoryFactory all take ShiftOfferPlugin as input.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportModelFactory implements Factory<ShiftOfferPlugin> {
  /**
   * Module held directly; only the base plugin goes through a provider.
   */
  private final RalmeFenActivityModule module;

  private final Provider<ShiftOfferPluginBase> provider;

  public ReportModelFactory(RalmeFenActivityModule module,
      Provider<ShiftOfferPluginBase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ReportModelFactory create(RalmeFenActivityModule module,
      Provider<ShiftOfferPluginBase> provider) {
    return new ReportModelFactory(module, provider);
  }

  /**
   * Static form taking a ready base plugin. The method name differs from the module method it
   * calls, provideRalmeFenActivityPlugin.
   */
  public static ShiftOfferPlugin provideShiftOfferPlugin(RalmeFenActivityModule module,
    ShiftOfferPluginBase arg) {
    return Preconditions.checkNotNullFromProvides(module.provideRalmeFenActivityPlugin(arg));
  }

  @Override
  public ShiftOfferPlugin get() {
    return provideShiftOfferPlugin(module, provider.get());
  }
}
