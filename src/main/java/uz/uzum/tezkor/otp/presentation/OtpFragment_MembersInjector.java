package uz.uzum.tezkor.otp.presentation;

import app.resources6.SmsRetrieverController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OtpFragment_MembersInjector implements MembersInjector<OTPFragment> {
  /**
   * Writes straight to the fragment's fields, so viewModel and phoneAuthApiService must stay
   * visible within this package.
   */
  public static void injectPresenter(OTPFragment instance, OtpView viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCallback(OTPFragment instance,
      SmsRetrieverController callback) {
    instance.phoneAuthApiService = callback;
  }
}
