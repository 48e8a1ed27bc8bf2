/*
 * Dagger factory that combines a ShiftOfferPlugin with a ShiftEventActiveOrdersAdapter into a
 * ShiftOfferComponent. The plugin type is what ReportModelFactory yields, and the adapter type is
 * what SessionReaderFactory builds from a FlowWithFlag, so this factory joins the shift offer and
 * orders types.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.shift.offer.ShiftOfferComponent;
import app.shift.offer.ShiftOfferPlugin;

/**
 * Supplies ShiftOfferComponent from a ShiftOfferPlugin and a ShiftEventActiveOrdersAdapter, passed
 * to provideRalmeFenDependencies in that order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportRepositoryFactory implements Factory<ShiftOfferComponent> {
  private RalmeFenActivityModule module;

  private Provider<ShiftOfferPlugin> provider;

  /**
   * Provider of the active orders adapter, resolved after the plugin provider on each get().
   */
  private Provider<ShiftEventActiveOrdersAdapter> plgProvider;

  public ReportRepositoryFactory(RalmeFenActivityModule module, Provider<ShiftOfferPlugin> provider, Provider<ShiftEventActiveOrdersAdapter> plgProvider) {
    this.module = module;
    this.provider = provider;
    this.plgProvider = plgProvider;
  }

  public static ReportRepositoryFactory create(RalmeFenActivityModule module, Provider<ShiftOfferPlugin> provider, Provider<ShiftEventActiveOrdersAdapter> plgProvider) {
    return new ReportRepositoryFactory(module, provider, plgProvider);
  }

  /**
   * Passes the plugin, then the adapter, to the module; a null component throws
   * NullPointerException.
   */
  public static ShiftOfferComponent provideShiftOfferComponent(RalmeFenActivityModule module,
      ShiftOfferPlugin plugin, ShiftEventActiveOrdersAdapter plg) {
    return Preconditions.checkNotNullFromProvides(module.provideRalmeFenDependencies(plugin, plg));
  }

  @Override
  public ShiftOfferComponent get() {
    // Java evaluates arguments left to right, so the plugin is resolved before the adapter.
    return provideShiftOfferComponent(module, provider.get(), plgProvider.get());
  }
}
