/*
 * Supplies a SupportChatApplicationLogInRepositoryAdapter by wrapping whatever AuthRepository the
 * provider yields. No module is involved: the adapter is built directly with its constructor.
 */
package uz.uzum.tezkor.courier.di.application;

import auth.AuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Wraps the AuthRepository binding in an SupportChatApplicationLogInRepositoryAdapter.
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
public final class ProvideContextHolderFactory implements Factory<SupportChatApplicationLogInRepositoryAdapter> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ProvideContextHolderFactory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SupportChatApplicationLogInRepositoryAdapter get() {
    // The repository is resolved when get() runs, not when the factory is built. A new adapter is
    // constructed on every call because the result is never stored here.
    return provideContextHolder(authRepositoryProvider.get());
  }

  public static ProvideContextHolderFactory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ProvideContextHolderFactory(authRepositoryProvider);
  }

  // Unlike the module-backed factories beside it, this has no null check, since a constructor call
  // cannot yield null.
  public static SupportChatApplicationLogInRepositoryAdapter provideContextHolder(AuthRepository authRepository) {
    return new SupportChatApplicationLogInRepositoryAdapter(authRepository);
  }
}
