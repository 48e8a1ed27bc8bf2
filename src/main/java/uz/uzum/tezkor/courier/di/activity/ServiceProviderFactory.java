package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

/**
 * Supplies the Router through NavigationModule.provideCiceroneRouter using the bound Cicerone. A null
 * result from the module throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceProviderFactory implements Factory<Router> {
  private final NavigationModule module;

  private final Provider clientProvider;

  public ServiceProviderFactory(NavigationModule module, Provider clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Router get() {
    // clientProvider is read on each call and must yield a Cicerone for the cast to hold.
    return provideService(module, (Cicerone<Router>) clientProvider.get());
  }

  public static ServiceProviderFactory create(NavigationModule module, Provider clientProvider) {
    return new ServiceProviderFactory(module, clientProvider);
  }

  /**
   * Proxies {@link NavigationModule#provideCiceroneRouter(Cicerone)}.
   */
  public static Router provideService(NavigationModule instance, Cicerone<Router> client) { return Preconditions.checkNotNullFromProvides(instance.provideCiceroneRouter(client)); }
}
