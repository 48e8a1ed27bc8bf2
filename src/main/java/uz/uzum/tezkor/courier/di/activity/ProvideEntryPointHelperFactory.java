/*
 * The module instance is fixed at construction, while the NavigationComponent is fetched anew on
 * each get call. A null IntentHandler from the module raises NullPointerException through Dagger's
 * check, so a failure in that step surfaces here rather than where the handler is later used. The
 * static provideEntryPointHelper can be called directly with a resolved component.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.resources4.IntentHandler;
import app.resources4.NavigationComponent;

/**
 * Supplies IntentHandler through EntryPointModule.provideEntryPoint from the
 * NavigationComponent that ProvideEntryPointJobFactory builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideEntryPointHelperFactory implements Factory<IntentHandler> {
  private final EntryPointModule module;

  /**
   * Must yield a NavigationComponent; any other type makes the cast in get throw
   * ClassCastException.
   */
  private final Provider sourceProvider;

  public ProvideEntryPointHelperFactory(EntryPointModule module, Provider sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public IntentHandler get() {
    return provideEntryPointHelper(module, (NavigationComponent) sourceProvider.get());
  }

  public static ProvideEntryPointHelperFactory create(EntryPointModule module, Provider sourceProvider) {
    return new ProvideEntryPointHelperFactory(module, sourceProvider);
  }

  /**
   * Proxies {@link EntryPointModule#provideEntryPoint(NavigationComponent)}.
   */
  public static IntentHandler provideEntryPointHelper(EntryPointModule instance,
      NavigationComponent component) { return Preconditions.checkNotNullFromProvides(instance.provideEntryPoint(component)); }
}
