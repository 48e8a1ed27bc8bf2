/*
 * Sets the two injected fields of PhoneFragment: the view model and the OtpNavigator. The static
 * setters let PhoneComponent inject values without building an injector instance.
 */
package uz.uzum.tezkor.phone.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import uz.uzum.tezkor.phone.di.OtpNavigator;

@DaggerGenerated
@QualifierMetadata
public final class PhoneFragmentMembersInjector implements MembersInjector<PhoneFragment> {
    private final Provider<PhoneViewModel> presenterProvider;

    private final Provider<OtpNavigator> navigatorProvider;

    /**
     * Only the providers are stored; nothing is fetched until injectMembers runs.
     */
    public PhoneFragmentMembersInjector(Provider<PhoneViewModel> presenterProvider,
            Provider<OtpNavigator> navigatorProvider) {
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(PhoneFragment instance) {
        // Each call pulls new values from both providers, presenter first and navigator second.
        injectPresenter(instance, presenterProvider.get());
        injectViewModelFactory(instance, navigatorProvider.get());
    }

    /**
     * Writes the navigator into phoneScreenNavigator by direct field access, so that field must be
     * visible within this package.
     */
    public static void injectViewModelFactory(PhoneFragment instance, OtpNavigator viewModelFactory) {
        instance.phoneScreenNavigator = viewModelFactory;
    }

    /**
     * Writes into the fragment's viewModel field, overwriting any value set earlier.
     */
    public static void injectPresenter(PhoneFragment instance, PhoneViewModel presenter) {
        instance.viewModel = presenter;
    }
}
