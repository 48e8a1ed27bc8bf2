/*
 * Derives a UiTestPermissionsDebugConfig from a UiTestInitializerActivityPlugin through
 * UiTestModule.provideUiTestPermissions. Its output is the input type of SummaryFactory, which
 * wraps it in a PermissionsDebugAdapter, so the chain runs plugin, then config, then adapter.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import uitest.UiTestInitializerActivityPlugin;
import uitest.UiTestPermissionsDebugConfig;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class RepositoryBindingFactory implements Factory<UiTestPermissionsDebugConfig> {
    private final UiTestModule module;

    private final Provider<UiTestInitializerActivityPlugin> provider;

    public RepositoryBindingFactory(UiTestModule module, Provider<UiTestInitializerActivityPlugin> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public UiTestPermissionsDebugConfig get() {
        // The plugin is fetched from its provider on every call and passed with the fixed module
        // to provideBinding.
        return provideBinding(module, provider.get());
    }

    public static RepositoryBindingFactory create(UiTestModule module,
                                                  Provider<UiTestInitializerActivityPlugin> provider) {
        return new RepositoryBindingFactory(module, provider);
    }

    public static UiTestPermissionsDebugConfig provideBinding(UiTestModule module, UiTestInitializerActivityPlugin plugin) {
        // A null config from the module ends in a NullPointerException here.
        return (UiTestPermissionsDebugConfig) Preconditions.checkNotNullFromProvides(module.provideUiTestPermissions(plugin));
    }
}
