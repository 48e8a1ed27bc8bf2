/*
 * Supplies AuthRequestInterceptor by calling AuthModule.provideAuthRequestInterceptor with an
 * ApplicationComponent. The component is resolved through domainProvider on every get(), and the
 * result passes a null check before it is returned.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.ApplicationComponent;
import auth.AuthRequestInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideDatabaseFactory implements Factory<AuthRequestInterceptor> {
  private final AuthModule module;

  // Source of the ApplicationComponent; ProvideWebClientFactory builds that type from an
  // ApplicationDependenciesHolder.
  private final Provider<ApplicationComponent> domainProvider;

  public ProvideDatabaseFactory(AuthModule module,
      Provider<ApplicationComponent> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public AuthRequestInterceptor get() {
    return provideDatabase(module, domainProvider.get());
  }

  public static ProvideDatabaseFactory create(AuthModule module,
      Provider<ApplicationComponent> domainProvider) {
    return new ProvideDatabaseFactory(module, domainProvider);
  }

  public static AuthRequestInterceptor provideDatabase(AuthModule instance,
      ApplicationComponent domain) {
    // A null from provideAuthRequestInterceptor throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRequestInterceptor(domain));
  }
}
