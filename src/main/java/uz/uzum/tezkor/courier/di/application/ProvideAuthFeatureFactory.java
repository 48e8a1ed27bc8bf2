/*
 * Supplies AuthFeature by passing the ApplicationComponent from providerProvider to
 * AuthModule.provideAuthFeature. The component is resolved anew on each get() call.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.ApplicationComponent;
import auth.AuthFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideAuthFeatureFactory implements Factory<AuthFeature> {
  // Not final, but assigned only in the constructor, so each factory keeps the module it was
  // created with.
  private AuthModule module;

  private Provider<ApplicationComponent> providerProvider;

  public ProvideAuthFeatureFactory(AuthModule module, Provider<ApplicationComponent> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProvideAuthFeatureFactory create(AuthModule module, Provider<ApplicationComponent> providerProvider) {
    return new ProvideAuthFeatureFactory(module, providerProvider);
  }

  @Override
  public AuthFeature get() {
    return provideAuthFeature(module, providerProvider.get());
  }

  public static AuthFeature provideAuthFeature(AuthModule instance, ApplicationComponent parameter) {
    // A null from provideAuthFeature throws NullPointerException here, so an injected AuthFeature
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthFeature(parameter));
  }
}
