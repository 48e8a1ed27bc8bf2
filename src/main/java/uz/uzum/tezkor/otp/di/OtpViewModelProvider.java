/*
 * Pairs a ViewModelStore with a ViewModelProvider.Factory to make a ViewModelProvider through the
 * module's provideViewModelProvider. A null result is rejected. In the component, the store is the
 * one passed to create, and the factory wraps a newly built OTPViewModelImpl.
 */
package uz.uzum.tezkor.otp.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpViewModelProvider implements Factory<ViewModelProvider> {
  private Provider<ViewModelStore> storeOwnerProvider;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  @Override
  public ViewModelProvider get() {
    return provideViewModel(storeOwnerProvider.get(), factoryProvider.get());
  }

  /**
   * The component calls this directly, and the result is handed straight to
   * OtpPresenterProvider.providePresenter.
   */
  public static ViewModelProvider provideViewModel(ViewModelStore storeOwner,
      ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNullFromProvides(OTPModule.providers.provideViewModelProvider(storeOwner, factory));
  }
}
