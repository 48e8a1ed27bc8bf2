/*
 * Lets the injection graph get RemoteConfigDependencies on demand. The constructor or create()
 * stores the module and four providers. Every get() then resolves all four at call time and passes
 * them to the static provide method, which delegates to the module and rejects a null result.
 * Nothing is cached in this class, so each get() goes back to the module for a result.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.RemoteConfigDependencies;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

/**
 * Assembles RemoteConfigDependencies through RemoteConfigModule2 from four bindings: Context,
 * AuthStateProviderImpl, LogisticsCouriersApi and ConfigAppRepositoryAdapter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProvideActivityDependenciesFactory implements Factory<RemoteConfigDependencies> {
  // Module whose createRemoteConfigDependencies does the actual construction; it is held for the
  // factory's lifetime and reused on every get().
  private final RemoteConfigModule2 module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthStateProviderImpl> authStateProvider;

  private final Provider<LogisticsCouriersApi> apiProvider;

  private final Provider<ConfigAppRepositoryAdapter> configAppRepositoryProvider;

  public ProvideActivityDependenciesFactory(RemoteConfigModule2 module,
      Provider<Context> contextProvider, Provider<AuthStateProviderImpl> authStateProvider,
      Provider<LogisticsCouriersApi> apiProvider,
      Provider<ConfigAppRepositoryAdapter> configAppRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authStateProvider = authStateProvider;
    this.apiProvider = apiProvider;
    this.configAppRepositoryProvider = configAppRepositoryProvider;
  }

  @Override
  public RemoteConfigDependencies get() {
    // Java evaluates the arguments left to right, so the context, auth-state, API and adapter
    // providers run in that order before the module is called. An exception from any of them ends
    // the call before the module is reached.
    return provideActivityDependencies(module, contextProvider.get(), authStateProvider.get(), apiProvider.get(), configAppRepositoryProvider.get());
  }

  // Same result as the constructor; it exists so wiring code can build the factory through a
  // static call.
  public static ProvideActivityDependenciesFactory create(RemoteConfigModule2 module,
      Provider<Context> contextProvider, Provider<AuthStateProviderImpl> authStateProvider,
      Provider<LogisticsCouriersApi> apiProvider,
      Provider<ConfigAppRepositoryAdapter> configAppRepositoryProvider) {
    return new ProvideActivityDependenciesFactory(module, contextProvider, authStateProvider, apiProvider, configAppRepositoryProvider);
  }

  // Callable without a factory instance when the four values are already at hand.
  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
  // never enters the graph from here.
  public static RemoteConfigDependencies provideActivityDependencies(RemoteConfigModule2 instance,
      Context context, AuthStateProviderImpl authStateProvider, LogisticsCouriersApi api,
      ConfigAppRepositoryAdapter configAppRepositoryAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.createRemoteConfigDependencies(context, authStateProvider, api, configAppRepositoryAdapter));
  }
}
