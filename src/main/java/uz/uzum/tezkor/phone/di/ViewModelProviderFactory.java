/*
 * Supplies a ViewModelProvider from a ViewModelStore and a factory by calling
 * PhoneModule2.providers.provideViewModelProvider. In PhoneComponent the store is the one given to
 * create and the factory is new per call.
 */
package uz.uzum.tezkor.phone.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelProviderFactory implements Factory<ViewModelProvider> {
    private Provider lifecycleOwnerProvider;

    private Provider factoryProvider;

    @Override
    public ViewModelProvider get() {
        return provideViewModel((ViewModelStore) lifecycleOwnerProvider.get(), (ViewModelProvider.Factory) factoryProvider.get());
    }

    /**
     * The store and factory are passed in this order; a null result throws a NullPointerException
     * here.
     */
    public static ViewModelProvider provideViewModel(ViewModelStore lifecycleOwner, ViewModelProvider.Factory factory) {
        return Preconditions.checkNotNullFromProvides(PhoneModule2.providers.provideViewModelProvider(lifecycleOwner, factory));
    }
}
