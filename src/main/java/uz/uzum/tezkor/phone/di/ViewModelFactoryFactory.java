/*
 * Supplies a ViewModelProvider.Factory built around one PhoneViewModelImpl by calling
 * PhoneModule2.providers.provideViewModelFactory. PhoneComponent creates a new view model for each
 * call and passes it to the static method.
 */
package uz.uzum.tezkor.phone.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.phone.presentation.PhoneViewModelImpl;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private Provider phoneViewModelImplProvider;

    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelFactory((PhoneViewModelImpl) phoneViewModelImplProvider.get());
    }

    public static ViewModelProvider.Factory provideViewModelFactory(PhoneViewModelImpl phoneViewModelImpl) {
        // A null factory from the provider method is rejected with a NullPointerException, so
        // later view-model lookups always have a factory.
        return Preconditions.checkNotNullFromProvides(PhoneModule2.providers.provideViewModelFactory(phoneViewModelImpl));
    }
}
