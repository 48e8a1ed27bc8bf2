/*
 * Supplies AuthRepository by calling AuthModule.provideAuthSessionHelper with an
 * ApplicationComponent that is resolved anew on every get().
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.ApplicationComponent;
import auth.AuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideStorageFactory implements Factory<AuthRepository> {
  private final AuthModule module;

  // Source of the ApplicationComponent. The AuthRepository made from it is the type that
  // ProvideCourierFactory wraps in its adapter.
  private final Provider<ApplicationComponent> domainProvider;

  public ProvideStorageFactory(AuthModule module,
      Provider<ApplicationComponent> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public AuthRepository get() {
    return provideStorage(module, domainProvider.get());
  }

  public static ProvideStorageFactory create(AuthModule module,
      Provider<ApplicationComponent> domainProvider) {
    return new ProvideStorageFactory(module, domainProvider);
  }

  public static AuthRepository provideStorage(AuthModule instance,
      ApplicationComponent domain) {
    // A null from provideAuthSessionHelper throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthSessionHelper(domain));
  }
}
