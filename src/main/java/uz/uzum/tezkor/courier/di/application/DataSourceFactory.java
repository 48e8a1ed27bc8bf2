/*
 * Creates an AuthStateProviderImpl around the AuthRepository from its provider by calling the
 * constructor directly, with no module involved. Each get() makes a separate instance.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import auth.AuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceFactory implements Factory<AuthStateProviderImpl> {
  private final Provider<AuthRepository> provider;

  public DataSourceFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  @Override
  public AuthStateProviderImpl get() {
    return provideDataSource(provider.get());
  }

  public static DataSourceFactory create(Provider<AuthRepository> provider) {
    return new DataSourceFactory(provider);
  }

  public static AuthStateProviderImpl provideDataSource(AuthRepository authRepository) {
    // new never yields null, which is why no Preconditions check wraps this.
    return new AuthStateProviderImpl(authRepository);
  }
}
