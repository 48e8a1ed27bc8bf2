/*
 * Supplies an AuthActivityDependenciesApi for Dagger by handing an ActivityComponent and a
 * Retrofit instance to AuthModule2.provideAuthDependencies. get() pulls both inputs from their
 * providers on each call and passes them to the static provideApiService, which rejects a null
 * result.
 */
package uz.uzum.tezkor.courier.di.activity;

import auth.ActivityComponent;
import auth.AuthActivityDependenciesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ApiServiceFactory2 implements Factory<AuthActivityDependenciesApi> {

  public ApiServiceFactory2(AuthModule2 module, Provider<ActivityComponent> clientProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory2 create(AuthModule2 module, Provider<ActivityComponent> clientProvider, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory2(module, clientProvider, retrofitProvider);
  }
    private AuthModule2 module;

    private Provider<ActivityComponent> clientProvider;

    private Provider<Retrofit> retrofitProvider;

    @Override
    public AuthActivityDependenciesApi get() {
        // Arguments are evaluated left to right, so clientProvider is asked before
        // retrofitProvider. Nothing is cached, so every call asks both providers again.
        return provideApiService(module, clientProvider.get(), retrofitProvider.get());
    }

    public static AuthActivityDependenciesApi provideApiService(AuthModule2 module,
                                               ActivityComponent client, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideAuthDependencies(client, retrofit));
    }
}
