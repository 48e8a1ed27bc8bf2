/*
 * Turns a ViewModelProvider into a CodesViewModel through CodesModule.providers.presenter.
 * CodesComponentProvider calls the static providePresenter directly. A null result is rejected
 * with NullPointerException.
 */
package uz.uzum.tezkor.codes.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.codes.presentation.CodesViewModel;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CodesPresenterFactory implements Factory<CodesViewModel> {
  private Provider<ViewModelProvider> storeProvider;

  @Override
  public CodesViewModel get() {
    // Each call reads the store from storeProvider anew.
    return providePresenter(storeProvider.get());
  }

  public static CodesViewModel providePresenter(ViewModelProvider store) {
    return Preconditions.checkNotNullFromProvides(CodesModule.providers.presenter(store));
  }
}
