package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import uitest.UiTestActivityPlugin;
import uitest.UiTestPermissions;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class RepositoryBindingFactory implements Factory<UiTestPermissions> {
    private final UiTestModule module;

    private final Provider<UiTestActivityPlugin> provider;

    public RepositoryBindingFactory(UiTestModule module, Provider<UiTestActivityPlugin> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public UiTestPermissions get() {
        // The plugin is resolved per call, not when the factory is created.
        return provideBinding(module, provider.get());
    }

    public static RepositoryBindingFactory create(UiTestModule module,
                                                  Provider<UiTestActivityPlugin> provider) {
        return new RepositoryBindingFactory(module, provider);
    }

    public static UiTestPermissions provideBinding(UiTestModule module, UiTestActivityPlugin plugin) {
        return (UiTestPermissions) Preconditions.checkNotNullFromProvides(module.provideUiTestPermissions(plugin));
    }
}
