/*
 * Supplies the PhoneViewModel by passing a ViewModelProvider to
 * PhoneModule2.providers.provideViewModel. PhoneComponent calls the static method directly with a
 * provider built from its own store.
 */
package uz.uzum.tezkor.phone.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.phone.presentation.PhoneViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhonePresenterFactory implements Factory<PhoneViewModel> {
    private Provider viewModelProvider;

    @Override
    public PhoneViewModel get() {
        return providePresenter((ViewModelProvider) viewModelProvider.get());
    }

    public static PhoneViewModel providePresenter(ViewModelProvider viewModel) {
        // A null view model from the provider method throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(PhoneModule2.providers.provideViewModel(viewModel));
    }
}
