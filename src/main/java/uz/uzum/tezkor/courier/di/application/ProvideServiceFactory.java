/*
 * Turns a Cicerone<Router> into the NavigatorHolder used for Cicerone navigation, via
 * CiceroneModule.provideRouter, with a null check on the result.
 */
package uz.uzum.tezkor.courier.di.application;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for NavigatorHolder. It caches nothing, so each get() resolves the parameter and calls
 * CiceroneModule.provideRouter again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideServiceFactory implements Factory<NavigatorHolder> {
  private final CiceroneModule module;

  // Supplies the Cicerone<Router> instance that the module draws the NavigatorHolder from.
  private final Provider<Cicerone<Router>> parameterProvider;

  public ProvideServiceFactory(CiceroneModule module, Provider<Cicerone<Router>> parameterProvider) {
    this.module = module;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The Cicerone is resolved first, so a provider that throws stops the call before the module
    // runs.
    return provideService(module, parameterProvider.get());
  }

  public static ProvideServiceFactory create(CiceroneModule module,
      Provider<Cicerone<Router>> parameterProvider) {
    return new ProvideServiceFactory(module, parameterProvider);
  }

  public static NavigatorHolder provideService(CiceroneModule instance, Cicerone<Router> parameter) {
    // A null from provideRouter throws NullPointerException, so a missing holder never reaches
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(parameter));
  }
}
