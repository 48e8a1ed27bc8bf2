/*
 * Supplies the UiTestInitializerActivityPlugin by combining a UiTestInitializerApplicationPlugin
 * with a UiTestActivityDependenciesApi through UiTestModule.provideUiTestActivityPlugin.
 * RepositoryBindingFactory and ServiceProvisionFactory take this same plugin type as their input
 * and derive the permissions config and the external apps interceptor from it. All fields are
 * final, so the module and providers are fixed at construction.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import uitest.UiTestInitializerActivityPlugin;
import uitest.UiTestActivityDependenciesApi;
import uitest.UiTestInitializerApplicationPlugin;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class CoordinatorFactory implements Factory<UiTestInitializerActivityPlugin> {
    private final UiTestModule module;

    private final Provider<UiTestInitializerApplicationPlugin> firstProvider;

    private final Provider<UiTestActivityDependenciesApi> secondProvider;

    public CoordinatorFactory(UiTestModule module,
                              Provider<UiTestInitializerApplicationPlugin> firstProvider,
                              Provider<UiTestActivityDependenciesApi> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public UiTestInitializerActivityPlugin get() {
        // firstProvider is resolved before secondProvider. Both are asked again on every call, so
        // the module method runs each time.
        return provideCoordinator(module, firstProvider.get(), secondProvider.get());
    }

    public static CoordinatorFactory create(UiTestModule module,
                                            Provider<UiTestInitializerApplicationPlugin> firstProvider,
                                            Provider<UiTestActivityDependenciesApi> secondProvider) {
        return new CoordinatorFactory(module, firstProvider, secondProvider);
    }

    /**
     * The parameter named views receives the UiTestActivityDependenciesApi.
     */
    public static UiTestInitializerActivityPlugin provideCoordinator(UiTestModule module,
                                                          UiTestInitializerApplicationPlugin init, UiTestActivityDependenciesApi views) {
        // A null plugin from the module makes checkNotNullFromProvides throw instead of being
        // returned.
        return (UiTestInitializerActivityPlugin) Preconditions.checkNotNullFromProvides(module.provideUiTestActivityPlugin(init, views));
    }
}
