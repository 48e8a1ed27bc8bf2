package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for com.github.terrakok.cicerone.NavigatorHolder. It caches nothing, so each get() resolves the parameter and calls
 * CiceroneModule.provideRouter again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideServiceFactory implements Factory<com.github.terrakok.cicerone.NavigatorHolder> {
  private final CiceroneModule module;

  private final Provider<com.github.terrakok.cicerone.Cicerone> parameterProvider;

  public ProvideServiceFactory(CiceroneModule module, Provider<com.github.terrakok.cicerone.Cicerone> parameterProvider) {
    this.module = module;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public com.github.terrakok.cicerone.NavigatorHolder get() {
    return provideService(module, parameterProvider.get());
  }

  public static ProvideServiceFactory create(CiceroneModule module,
      Provider<com.github.terrakok.cicerone.Cicerone> parameterProvider) {
    return new ProvideServiceFactory(module, parameterProvider);
  }

  // Needs no factory instance because the module is passed in. A null from provideRouter throws
  // NullPointerException here.
  public static com.github.terrakok.cicerone.NavigatorHolder provideService(CiceroneModule instance, com.github.terrakok.cicerone.Cicerone parameter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(parameter));
  }
}
