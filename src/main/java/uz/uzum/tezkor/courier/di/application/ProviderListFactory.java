package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import navigation.AppRouter;
import navigation.NavigationHost;

/**
 * Supplies the NavigationHost for AppRouter from CiceroneModule.provideCicerone. There is no other
 * input, and the module is called again on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderListFactory implements Factory<NavigationHost<AppRouter>> {
  private final CiceroneModule module;

  public static ProviderListFactory create(CiceroneModule module) {
    return new ProviderListFactory(module);
  }

  public static NavigationHost<AppRouter> provideInstance(CiceroneModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCicerone());
  }

  public ProviderListFactory(CiceroneModule module) {
    this.module = module;
  }

  @Override
  public NavigationHost<AppRouter> get() {
    return provideInstance(module);
  }
}
