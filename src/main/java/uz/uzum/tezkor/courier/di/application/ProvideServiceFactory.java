package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for l3.j_2. It caches nothing, so each get() resolves the parameter and calls
 * CiceroneModule.provideRouter again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideServiceFactory implements Factory<l3.j_2> {
  private final CiceroneModule module;

  private final Provider<l3.d_2> parameterProvider;

  public ProvideServiceFactory(CiceroneModule module, Provider<l3.d_2> parameterProvider) {
    this.module = module;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public l3.j_2 get() {
    return provideService(module, parameterProvider.get());
  }

  public static ProvideServiceFactory create(CiceroneModule module,
      Provider<l3.d_2> parameterProvider) {
    return new ProvideServiceFactory(module, parameterProvider);
  }

  // Needs no factory instance because the module is passed in. A null from provideRouter throws
  // NullPointerException here.
  public static l3.j_2 provideService(CiceroneModule instance, l3.d_2 parameter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(parameter));
  }
}
