/*
 * Creates OTPViewModelImpl from nine providers. Each get call asks every provider once, in
 * constructor order, and passes the results straight through. Unlike the di providers that wrap
 * module calls, the static create adds no null checks. The component builds the view model with
 * its own constructor call instead of this class, so both must change together when the
 * constructor changes.
 */
package uz.uzum.tezkor.otp.presentation;

import app.device.StringResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.otp.di.OTPCompletionListener;
import uz.uzum.tezkor.otp.di.TokenRefresher;
import uz.uzum.tezkor.otp.di.TokenStorage;
import uz.uzum.tezkor.otp.domain.GetAuthTokenUseCase;
import uz.uzum.tezkor.otp.domain.SendOtpUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpViewModelImplProvider implements Factory<OTPViewModelImpl> {
  private Provider<GetAuthTokenUseCase> authTokenUseCaseProvider;

  private Provider<SendOtpUseCase> useCaseProvider;

  private Provider<TokenRefresher> firstDependencyProvider2;

  private Provider<TokenStorage> secondDependencyProvider2;

  private Provider<ResendTextFactory> helperProvider;

  private Provider<StringResolver> storageProvider;

  private Provider<OTPScreenModel> routerProvider;

  private Provider<OtpResources> factoryProvider;

  private Provider<OTPCompletionListener> presenterHelperProvider;

  @Override
  public OTPViewModelImpl get() {
    // Provider order here must match create's parameters one for one. Swapping two providers of
    // unrelated types fails to compile, but the type-based slots mean nothing else guards the
    // pairing.
    return create(authTokenUseCaseProvider.get(), useCaseProvider.get(), firstDependencyProvider2.get(), secondDependencyProvider2.get(), helperProvider.get(), storageProvider.get(), routerProvider.get(), factoryProvider.get(), presenterHelperProvider.get());
  }

  /**
   * Match arguments by type and position, not by name. Router carries the OTPScreenModel, factory
   * the OtpResources, and presenterHelper the OTPCompletionListener, where the component passes
   * the navigator.
   */
  public static OTPViewModelImpl create(GetAuthTokenUseCase authTokenUseCase,
      SendOtpUseCase useCase, TokenRefresher firstDependency, TokenStorage secondDependency,
      ResendTextFactory helper, StringResolver storage, OTPScreenModel router,
      OtpResources factory, OTPCompletionListener presenterHelper) {
    // Arguments go through in parameter order unchanged, so the constructor and create must list
    // their types identically.
    return new OTPViewModelImpl(authTokenUseCase, useCase, firstDependency, secondDependency, helper, storage, router, factory, presenterHelper);
  }
}
