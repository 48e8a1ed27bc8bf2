/*
 * Supplies PhoneNumberSource, obtained from AuthModule.provideAuthRepository given an
 * ApplicationComponent that is resolved on every get(). A null result throws NullPointerException.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.ApplicationComponent;
import auth.PhoneNumberSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideNetworkStateFactory implements Factory<PhoneNumberSource> {
  // Not final, but assigned only in the constructor, so both fields stay fixed once the factory
  // exists.
  private AuthModule module;

  private Provider<ApplicationComponent> domainProvider;

  public ProvideNetworkStateFactory(AuthModule module, Provider<ApplicationComponent> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  public static ProvideNetworkStateFactory create(AuthModule module, Provider<ApplicationComponent> domainProvider) {
    return new ProvideNetworkStateFactory(module, domainProvider);
  }

  @Override
  public PhoneNumberSource get() {
    // Resolves the component before calling the module; a provider that throws leaves
    // provideAuthRepository uncalled.
    return provideNetworkState(module, domainProvider.get());
  }

  public static PhoneNumberSource provideNetworkState(AuthModule instance,
      ApplicationComponent domain) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(domain));
  }
}
