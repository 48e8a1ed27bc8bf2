/*
 * Dagger factory that yields the ShiftOfferNavigator from the shift offer plugin and rejects a
 * null module result.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.shift.offer.ShiftOfferNavigator;
import app.shift.offer.ShiftOfferPlugin;

/**
 * Supplies ShiftOfferNavigator from the module's provideRalmeFenRegistry method. It uses the
 * same ShiftOfferPlugin type that ReportModelFactory produces.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportViewModelFactory implements Factory<ShiftOfferNavigator> {
  /**
   * Final fields set once, so each factory always uses one module and one plugin provider.
   */
  private final RalmeFenActivityModule module;

  private final Provider<ShiftOfferPlugin> provider;

  public ReportViewModelFactory(RalmeFenActivityModule module,
      Provider<ShiftOfferPlugin> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ReportViewModelFactory create(RalmeFenActivityModule module,
      Provider<ShiftOfferPlugin> provider) {
    return new ReportViewModelFactory(module, provider);
  }

  /**
   * Callers may invoke this directly; a null from provideRalmeFenRegistry throws
   * NullPointerException instead of being returned.
   */
  public static ShiftOfferNavigator provideShiftOfferNavigator(RalmeFenActivityModule module,
    ShiftOfferPlugin plugin) {
    return Preconditions.checkNotNullFromProvides(module.provideRalmeFenRegistry(plugin));
  }

  @Override
  public ShiftOfferNavigator get() {
    // The plugin provider is consulted on every call, and then the module builds the navigator.
    return provideShiftOfferNavigator(module, provider.get());
  }
}
