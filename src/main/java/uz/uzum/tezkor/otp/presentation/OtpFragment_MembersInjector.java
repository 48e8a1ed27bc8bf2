/*
 * Writes the two injected values straight into the fragment's viewModel and phoneAuthApiService
 * fields, so those fields must stay visible to this package. The instance path asks each provider
 * once. The component skips it and calls the two static setters with objects it builds itself.
 */
package uz.uzum.tezkor.otp.presentation;

import app.resources6.SmsRetrieverController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OtpFragment_MembersInjector implements MembersInjector<OTPFragment> {
  private final Provider<OtpView> viewModelProvider;

  private final Provider<SmsRetrieverController> callbackProvider;

  public OtpFragment_MembersInjector(Provider<OtpView> viewModelProvider,
      Provider<SmsRetrieverController> callbackProvider) {
    this.viewModelProvider = viewModelProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public void injectMembers(OTPFragment instance) {
    // Presenter first, then callback. Each provider is asked on every call, so repeated injection
    // can store new objects.
    injectPresenter(instance, viewModelProvider.get());
    injectCallback(instance, callbackProvider.get());
  }

  public static void injectPresenter(OTPFragment instance, OtpView viewModel) {
    // Overwrites any value already in the field; nothing here checks for null.
    instance.viewModel = viewModel;
  }

  public static void injectCallback(OTPFragment instance,
      SmsRetrieverController callback) {
    // In the component, this value comes from the dependencies' telemetry getter, checked for null
    // before it arrives.
    instance.phoneAuthApiService = callback;
  }
}
