package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import network.ApiService;
import network.HttpClient;

/**
 * Supplies ApiService through NavigationModule.provideService using the bound HttpClient. A null
 * result from the module throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceProviderFactory implements Factory<ApiService> {
  private final NavigationModule module;

  private final Provider clientProvider;

  public ServiceProviderFactory(NavigationModule module, Provider clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    // clientProvider is read on each call and must yield an HttpClient for the cast to hold.
    return provideService(module, (HttpClient) clientProvider.get());
  }

  public static ServiceProviderFactory create(NavigationModule module, Provider clientProvider) {
    return new ServiceProviderFactory(module, clientProvider);
  }

  /**
   * Proxies {@link NavigationModule#provideService(HttpClient)}.
   */
  public static ApiService provideService(NavigationModule instance, HttpClient client) { return Preconditions.checkNotNullFromProvides(instance.provideService(client)); }
}
