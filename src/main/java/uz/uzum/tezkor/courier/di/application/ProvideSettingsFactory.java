/*
 * Supplies AuthAuthenticator from AuthModule.provideAuthAuthenticator, given an
 * ApplicationComponent that domainProvider resolves on every get(). Nothing is kept between calls.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.ApplicationComponent;
import auth.AuthAuthenticator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideSettingsFactory implements Factory<AuthAuthenticator> {
  private final AuthModule module;

  // Source of the ApplicationComponent; the same type feeds the interceptor, storage and phone
  // number factories.
  private final Provider<ApplicationComponent> domainProvider;

  public ProvideSettingsFactory(AuthModule module,
      Provider<ApplicationComponent> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public AuthAuthenticator get() {
    return provideSettings(module, domainProvider.get());
  }

  public static ProvideSettingsFactory create(AuthModule module,
      Provider<ApplicationComponent> domainProvider) {
    return new ProvideSettingsFactory(module, domainProvider);
  }

  public static AuthAuthenticator provideSettings(AuthModule instance,
      ApplicationComponent domain) {
    // A null from provideAuthAuthenticator throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAuthenticator(domain));
  }
}
