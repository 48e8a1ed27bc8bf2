package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import uitest.BaseUrlProvider;
import uz.uzum.tezkor.courier.domain.BaseUrlProviderImpl;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class RepositoryProvisionFactory implements Factory<BaseUrlProvider> {
    private final UiTestModule module;

    private final Provider<BaseUrlProviderImpl> domainProvider;

    public RepositoryProvisionFactory(UiTestModule module,
                                      Provider<BaseUrlProviderImpl> domainProvider) {
        this.module = module;
        this.domainProvider = domainProvider;
    }

    @Override
    public BaseUrlProvider get() {
        // domainProvider is resolved only here, not in the constructor, so the implementation is
        // fetched at each get().
        return provideRepository(module, domainProvider.get());
    }

    public static RepositoryProvisionFactory create(UiTestModule module,
                                                    Provider<BaseUrlProviderImpl> domainProvider) {
        return new RepositoryProvisionFactory(module, domainProvider);
    }

    public static BaseUrlProvider provideRepository(UiTestModule module,
                                                    BaseUrlProviderImpl domain) {
        return (BaseUrlProvider) Preconditions.checkNotNullFromProvides(module.provideUiTestConfig(domain));
    }
}
