/*
 * Creates GetAuthTokenUseCase from a repository and a Gson instance by calling its constructor
 * directly. A constructor cannot return null, so no null check is applied.
 */
package uz.uzum.tezkor.otp.domain;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAuthTokenUseCaseProvider implements Factory<GetAuthTokenUseCase> {
  private Provider<OtpRepository> repositoryProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public GetAuthTokenUseCase get() {
    return provideAuthTokenUseCase(repositoryProvider.get(), gsonProvider.get());
  }

  /**
   * The component builds the same use case inline from its own repository and
   * GsonProvider.provideGson rather than calling this.
   */
  public static GetAuthTokenUseCase provideAuthTokenUseCase(OtpRepository repository, Gson gson) {
    return new GetAuthTokenUseCase(repository, gson);
  }
}
