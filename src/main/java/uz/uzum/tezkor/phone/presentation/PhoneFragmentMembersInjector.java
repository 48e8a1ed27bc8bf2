package uz.uzum.tezkor.phone.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import uz.uzum.tezkor.phone.di.OtpNavigator;

@DaggerGenerated
@QualifierMetadata
public final class PhoneFragmentMembersInjector implements MembersInjector<PhoneFragment> {
    /**
     * Stores the navigator in phoneScreenNavigator despite the parameter name. Fields are assigned
     * directly, so they must stay reachable from this package.
     */
    public static void injectViewModelFactory(PhoneFragment instance, OtpNavigator viewModelFactory) {
        instance.phoneScreenNavigator = viewModelFactory;
    }

    public static void injectPresenter(PhoneFragment instance, PhoneViewModel presenter) {
        instance.viewModel = presenter;
    }
}
