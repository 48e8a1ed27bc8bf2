/*
 * Wraps an already built OTPViewModelImpl in a ViewModelProvider.Factory through the module's
 * provideViewModelFactory, rejecting a null result.
 */
package uz.uzum.tezkor.otp.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.otp.presentation.OTPViewModelImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private Provider<OTPViewModelImpl> viewModelProvider;

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(viewModelProvider.get());
  }

  /**
   * The component passes a view model constructed just beforehand, so this factory receives a
   * finished instance rather than building one itself.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(OTPViewModelImpl viewModel) {
    return Preconditions.checkNotNullFromProvides(OTPModule.providers.provideViewModelFactory(viewModel));
  }
}
