package uz.uzum.tezkor.courier.di.activity;

import auth.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class WrapperFactory implements Factory<AuthStateAdapter> {
  private final Provider<AuthRepository> provider;

  public WrapperFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  @Override
  public AuthStateAdapter get() {
    return provideWrapper(provider.get());
  }

  public static WrapperFactory create(Provider<AuthRepository> provider) {
    return new WrapperFactory(provider);
  }

  public static AuthStateAdapter provideWrapper(AuthRepository repository) {
    return new AuthStateAdapter(repository);
  }
}
