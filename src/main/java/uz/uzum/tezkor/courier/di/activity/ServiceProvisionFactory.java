/*
 * Supplies a UiTestExternalAppsLauncherInterceptor built by UiTestModule.provideUiTestEvents from
 * a UiTestInitializerActivityPlugin. It has the same shape as RepositoryBindingFactory: one module
 * and one plugin provider, both final. The work is done in a static method that get() calls.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import uitest.UiTestInitializerActivityPlugin;
import uitest.UiTestExternalAppsLauncherInterceptor;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ServiceProvisionFactory implements Factory<UiTestExternalAppsLauncherInterceptor> {
    private final UiTestModule module;

    private final Provider<UiTestInitializerActivityPlugin> provider;

    public ServiceProvisionFactory(UiTestModule module, Provider<UiTestInitializerActivityPlugin> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public UiTestExternalAppsLauncherInterceptor get() {
        // A new plugin lookup and a new module call happen on every get(). Nothing is cached here.
        return provideService(module, provider.get());
    }

    public static ServiceProvisionFactory create(UiTestModule module,
                                                 Provider<UiTestInitializerActivityPlugin> provider) {
        return new ServiceProvisionFactory(module, provider);
    }

    public static UiTestExternalAppsLauncherInterceptor provideService(UiTestModule module,
                                                                       UiTestInitializerActivityPlugin plugin) {
        // A null from provideUiTestEvents makes checkNotNullFromProvides throw rather than return
        // null.
        return (UiTestExternalAppsLauncherInterceptor) Preconditions.checkNotNullFromProvides(module.provideUiTestEvents(plugin));
    }
}
