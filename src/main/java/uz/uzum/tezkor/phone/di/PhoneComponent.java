/*
 * Wires the phone screen by hand. builder returns a factory whose create checks both inputs and
 * builds a PhoneComponentImpl. That component injects a PhoneFragment by building a chain on each
 * call: the Retrofit API feeds a repository, which feeds a use case, which feeds a
 * PhoneViewModelImpl. That view model is wrapped in a ViewModelProvider.Factory, a
 * ViewModelProvider over the stored ViewModelStore, and finally the PhoneViewModel set on the
 * fragment. Nothing is cached, so every inject or getCodesComponent call builds new objects from
 * the PhoneDependencies getters.
 */
package uz.uzum.tezkor.phone.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import codes.di.CodesDependencies;
import codes.di.PhoneCodesConfig;
import app.device.StringResolver;
import app.resources6.SmsRetrieverController;
import uz.uzum.tezkor.codes.di.CodesScreenDependenciesProvider;
import uz.uzum.tezkor.phone.data.PhoneAuthApi;
import uz.uzum.tezkor.phone.data.PhoneRepositoryImpl;
import uz.uzum.tezkor.phone.domain.GetUserAuthUseCase;
import uz.uzum.tezkor.phone.presentation.PhoneFragment;
import uz.uzum.tezkor.phone.presentation.PhoneFragmentMembersInjector;
import uz.uzum.tezkor.phone.presentation.PhoneItemConverterImpl;
import uz.uzum.tezkor.phone.presentation.PhoneViewModel;
import uz.uzum.tezkor.phone.presentation.PhoneViewModelImpl;

@DaggerGenerated
public final class PhoneComponent {
    /**
     * Each call returns a new builder; the builder holds no state.
     */
    public static PhoneComponent2.PhoneComponentFactory builder() {
        return new PhoneComponent.PhoneComponentBuilder();
    }

    private static final class PhoneComponentImpl implements PhoneComponent2 {
        private final PhoneComponent.PhoneComponentImpl lifecycleOwnerHolder = this;

        /**
         * Source of every external dependency: configs, context, Retrofit, navigators and the
         * SmsRetrieverController.
         */
        private final PhoneDependencies phoneModuleProvider;
        /**
         * The store that every ViewModelProvider built by this component uses.
         */
        private final ViewModelStore contextProvider;

        PhoneComponentImpl(PhoneDependencies phoneModule, ViewModelStore context) {

            this.phoneModuleProvider = phoneModule;
            this.contextProvider = context;

        }

        @Override
        public CodesScreenDependenciesProvider getCodesComponent() {
            return createCodeService();
        }

        @Override
        public void inject(PhoneFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * The presenter is injected first, which builds the whole view-model chain; the
         * OtpNavigator from getOtpNavigator then goes to the fragment through
         * injectViewModelFactory. checkNotNullFromComponent throws if the dependency getter
         * returns null.
         */
        private PhoneFragment injectFragment(PhoneFragment instance) {
            PhoneFragmentMembersInjector.injectPresenter(instance, createPresenterHolder());
            PhoneFragmentMembersInjector.injectViewModelFactory(instance, (OtpNavigator) Preconditions.checkNotNullFromComponent(this.phoneModuleProvider.getOtpNavigator()));
            return instance;
        }

        PhoneCodesConfig createApiClient() {
            // Wraps the configs from the dependencies; a null configs value throws before
            // construction.
            return new PhoneCodesConfig((PhoneConfigs) Preconditions.checkNotNullFromComponent(this.phoneModuleProvider.getConfigs()));
        }

        CodesDependencies createCodeService() {
            return new CodesDependencies((Context) Preconditions.checkNotNullFromComponent(this.phoneModuleProvider.getContext()), createApiClient());
        }

        /**
         * Obtains the PhoneViewModel through a ViewModelProvider built over contextProvider, so
         * the instance comes from that provider and not straight from createViewModel.
         */
        PhoneViewModel createPresenterHolder() {
            return PhonePresenterFactory.providePresenter(createViewModelStore());
        }

        ViewModelProvider.Factory createViewModelFactory() {
            return ViewModelFactoryFactory.provideViewModelFactory(createViewModel());
        }

        PhoneViewModelImpl createViewModel() {
            // Arguments follow the constructor's order: use case, a new PhoneItemConverterImpl,
            // configs, StringResolver, the SmsRetrieverController returned by getAnalytics, then
            // PhoneNavigator. Each one is created anew or fetched again on every call.
            return new PhoneViewModelImpl(createUseCase(), new PhoneItemConverterImpl(), (PhoneConfigs) Preconditions.checkNotNullFromComponent(this.phoneModuleProvider.getConfigs()), createResourceManager(), (SmsRetrieverController) Preconditions.checkNotNullFromComponent(this.phoneModuleProvider.getAnalytics()), (PhoneNavigator) Preconditions.checkNotNullFromComponent(this.phoneModuleProvider.getNavigator()));
        }

        StringResolver createResourceManager() {
            return ResourceManagerFactory.provideResourceManager((Context) Preconditions.checkNotNullFromComponent(this.phoneModuleProvider.getContext()));
        }

        GetUserAuthUseCase createUseCase() {
            return new GetUserAuthUseCase(createRepository());
        }

        PhoneRepositoryImpl createRepository() {
            // Configs are fetched again here, separately from the read in createViewModel, and a
            // new PhoneAuthApi is built each time.
            return new PhoneRepositoryImpl((PhoneConfigs) Preconditions.checkNotNullFromComponent(this.phoneModuleProvider.getConfigs()), createPhoneApi(), GsonFactory.provideGson());
        }

        PhoneAuthApi createPhoneApi() {
            return PhoneApiFactory.providePhoneApi((Retrofit) Preconditions.checkNotNullFromComponent(this.phoneModuleProvider.getRetrofit()));
        }

        ViewModelProvider createViewModelStore() {
            return ViewModelProviderFactory.provideViewModel(this.contextProvider, createViewModelFactory());
        }
    }

    private static final class PhoneComponentBuilder implements PhoneComponent2.PhoneComponentFactory {

        /**
         * Both arguments are checked for null before construction, so the component's fields are
         * non-null. They are passed in reversed order, dependencies first and then the store.
         */
        @Override
        public PhoneComponent2 create(ViewModelStore context, PhoneDependencies phoneModule) {
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(phoneModule);
            return new PhoneComponent.PhoneComponentImpl(phoneModule, context);
        }
    }
}
