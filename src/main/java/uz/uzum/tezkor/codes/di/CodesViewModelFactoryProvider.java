/*
 * Wraps a CodesViewModelImpl in a ViewModelProvider.Factory through
 * CodesModule.providers.viewModelFactory. In the codes component, this factory goes on to
 * CodesViewModelProvider, which pairs it with the store owner. checkNotNullFromProvides makes a
 * null factory fail at once with NullPointerException.
 */
package uz.uzum.tezkor.codes.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.codes.presentation.CodesViewModelImpl;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CodesViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private Provider<CodesViewModelImpl> viewModelImplProvider;

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(viewModelImplProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(CodesViewModelImpl impl) {
    return Preconditions.checkNotNullFromProvides(CodesModule.providers.viewModelFactory(impl));
  }
}
