/*
 * Builds the codes screen's ViewModelProvider from a ViewModelStoreOwner and a
 * ViewModelProvider.Factory through CodesModule.providers.viewModel. The component passes in its
 * owner and the factory from CodesViewModelFactoryProvider, then hands the result to
 * CodesPresenterFactory. The instance get() path reads both providers on each call.
 */
package uz.uzum.tezkor.codes.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CodesViewModelProvider implements Factory<ViewModelProvider> {
  private Provider<ViewModelStoreOwner> ownerProvider;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  @Override
  public ViewModelProvider get() {
    return provideViewModel(ownerProvider.get(), factoryProvider.get());
  }

  public static ViewModelProvider provideViewModel(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNullFromProvides(CodesModule.providers.viewModel(owner, factory));
  }
}
