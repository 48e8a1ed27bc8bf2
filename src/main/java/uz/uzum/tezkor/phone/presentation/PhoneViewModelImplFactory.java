/*
 * Builds PhoneViewModelImpl from six untyped providers. The constructor and create only store
 * them. Each get call reads every provider once, casts the values and passes them to newInstance,
 * which calls the view model's constructor.
 */
package uz.uzum.tezkor.phone.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.device.StringResolver;
import app.resources6.SmsRetrieverController;
import uz.uzum.tezkor.phone.di.PhoneConfigs;
import uz.uzum.tezkor.phone.di.PhoneNavigator;
import uz.uzum.tezkor.phone.domain.GetUserAuthUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneViewModelImplFactory implements Factory<PhoneViewModelImpl> {
    private Provider useCaseProvider;

    private Provider savedStateProvider;

    private Provider phoneModuleProvider;

    private Provider resourceManagerProvider;

    private Provider mapperProvider;

    private Provider navigationProvider;

    /**
     * Providers are kept as given; none is checked or called here, so a null provider only fails
     * later in get.
     */
    public PhoneViewModelImplFactory(Provider useCaseProvider, Provider savedStateProvider,
                                     Provider phoneModuleProvider, Provider resourceManagerProvider,
                                     Provider mapperProvider, Provider navigationProvider) {
        this.useCaseProvider = useCaseProvider;
        this.savedStateProvider = savedStateProvider;
        this.phoneModuleProvider = phoneModuleProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.mapperProvider = mapperProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static PhoneViewModelImplFactory create(Provider useCaseProvider, Provider savedStateProvider,
                                                   Provider phoneModuleProvider, Provider resourceManagerProvider,
                                                   Provider mapperProvider, Provider navigationProvider) {
        return new PhoneViewModelImplFactory(useCaseProvider, savedStateProvider, phoneModuleProvider,
                resourceManagerProvider, mapperProvider, navigationProvider);
    }

    @Override
    public PhoneViewModelImpl get() {
        // The value from savedStateProvider is cast to PhoneItemConverter and passed second, and
        // the value from mapperProvider is cast to SmsRetrieverController and passed fifth. Wiring
        // a provider of another type into either slot throws a ClassCastException here.
        return newInstance((GetUserAuthUseCase) useCaseProvider.get(), (PhoneItemConverter) savedStateProvider.get(), (PhoneConfigs) phoneModuleProvider.get(), (StringResolver) resourceManagerProvider.get(), (SmsRetrieverController) mapperProvider.get(), (PhoneNavigator) navigationProvider.get());
    }

    /**
     * Parameter order must match PhoneViewModelImpl's constructor, the same order
     * PhoneComponent.createViewModel uses: use case, converter, configs, StringResolver,
     * SmsRetrieverController, navigator.
     */
    public static PhoneViewModelImpl newInstance(GetUserAuthUseCase useCase,
                                                 PhoneItemConverter resourceManager, PhoneConfigs configs, StringResolver converter,
                                                 SmsRetrieverController resolver, PhoneNavigator navigation) {
        return new PhoneViewModelImpl(useCase, resourceManager, configs, converter, resolver, navigation);
    }
}
