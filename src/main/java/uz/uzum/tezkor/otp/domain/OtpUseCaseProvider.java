/*
 * Creates SendOtpUseCase from an OtpRepository by direct construction. Each get call makes a new
 * use case from whatever the repository provider returns.
 */
package uz.uzum.tezkor.otp.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpUseCaseProvider implements Factory<SendOtpUseCase> {
  private Provider<OtpRepository> repositoryProvider;

  @Override
  public SendOtpUseCase get() {
    return provideUseCase(repositoryProvider.get());
  }

  /**
   * The component constructs this use case itself with a fresh OTPRepositoryImpl.
   */
  public static SendOtpUseCase provideUseCase(OtpRepository repository) {
    return new SendOtpUseCase(repository);
  }
}
