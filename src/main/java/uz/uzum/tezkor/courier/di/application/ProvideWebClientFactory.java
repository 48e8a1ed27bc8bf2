/*
 * Sits between two auth types. It takes the ApplicationDependenciesHolder type that
 * ProvideApiClientFactory produces and yields the ApplicationComponent that the AuthFeature,
 * interceptor, authenticator, storage and phone number factories accept.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.ApplicationComponent;
import auth.ApplicationDependenciesHolder;

/**
 * Turns ApplicationDependenciesHolder into ApplicationComponent via AuthModule.provideAuthApplicationPlugin.
 * Each get() requests the holder from apiClientProvider again; nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideWebClientFactory implements Factory<ApplicationComponent> {
  private final AuthModule module;

  // Yields the ApplicationDependenciesHolder that the module receives as parameter.
  private final Provider<ApplicationDependenciesHolder> apiClientProvider;

  public ProvideWebClientFactory(AuthModule module,
      Provider<ApplicationDependenciesHolder> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApplicationComponent get() {
    // The holder is resolved before the module call; a provider that throws stops
    // provideAuthApplicationPlugin from running.
    return provideWebClient(module, apiClientProvider.get());
  }

  public static ProvideWebClientFactory create(AuthModule module,
      Provider<ApplicationDependenciesHolder> apiClientProvider) {
    return new ProvideWebClientFactory(module, apiClientProvider);
  }

  public static ApplicationComponent provideWebClient(AuthModule instance,
      ApplicationDependenciesHolder parameter) {
    // A null from provideAuthApplicationPlugin throws NullPointerException, so the auth factories
    // that take this ApplicationComponent never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApplicationPlugin(parameter));
  }
}
