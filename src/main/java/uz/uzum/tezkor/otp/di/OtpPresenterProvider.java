/*
 * Turns a ViewModelProvider into the OtpView the fragment receives as its view model, via the
 * module's provideOtpViewModel. A null result is rejected.
 */
package uz.uzum.tezkor.otp.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.otp.presentation.OtpView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpPresenterProvider implements Factory<OtpView> {
  private Provider<ViewModelProvider> storeProvider;

  @Override
  public OtpView get() {
    return providePresenter(storeProvider.get());
  }

  /**
   * This is the last step of the component's chain: its argument already wraps the store and the
   * factory holding the freshly built view model.
   */
  public static OtpView providePresenter(ViewModelProvider store) {
    return Preconditions.checkNotNullFromProvides(OTPModule.providers.provideOtpViewModel(store));
  }
}
