/*
 * Each get call fetches AppDependencies from its provider, casts them and passes them with the
 * stored EntryPointModule to the static provideEntryPointJob. That method wraps the module call in
 * Dagger's null check, so a null component throws NullPointerException. This class caches no
 * result, so every call asks the module again.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.resources4.AppDependencies;
import app.resources4.NavigationComponent;

/**
 * Turns AppDependencies into a NavigationComponent through
 * EntryPointModule.provideEntryPointPlugin. It sits between ProvideEntryPointServiceFactory and
 * ProvideEntryPointHelperFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideEntryPointJobFactory implements Factory<NavigationComponent> {
  private final EntryPointModule module;

  /**
   * Must yield AppDependencies, the type that ProvideEntryPointServiceFactory returns.
   */
  private final Provider sourceProvider;

  public ProvideEntryPointJobFactory(EntryPointModule module, Provider sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NavigationComponent get() {
    return provideEntryPointJob(module, (AppDependencies) sourceProvider.get());
  }

  /**
   * Mirrors the constructor. A null module is stored as is, and the first get call then fails when
   * calling provideEntryPointPlugin on it.
   */
  public static ProvideEntryPointJobFactory create(EntryPointModule module,
      Provider sourceProvider) {
    return new ProvideEntryPointJobFactory(module, sourceProvider);
  }

  /**
   * Proxies {@link EntryPointModule#provideEntryPointPlugin(AppDependencies)}.
   */
  public static NavigationComponent provideEntryPointJob(EntryPointModule instance,
      AppDependencies component) { return Preconditions.checkNotNullFromProvides(instance.provideEntryPointPlugin(component)); }
}
