package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import uitest.UiTestActivityPlugin;
import uitest.UiTestExternalAppsLauncherInterceptor;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ServiceProvisionFactory implements Factory<UiTestExternalAppsLauncherInterceptor> {
    private final UiTestModule module;

    private final Provider<UiTestActivityPlugin> provider;

    public ServiceProvisionFactory(UiTestModule module, Provider<UiTestActivityPlugin> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public UiTestExternalAppsLauncherInterceptor get() {
        // The plugin is resolved on each call. Nothing is kept here, so repeated calls return
        // whatever the module method returns each time.
        return provideService(module, provider.get());
    }

    public static ServiceProvisionFactory create(UiTestModule module,
                                                 Provider<UiTestActivityPlugin> provider) {
        return new ServiceProvisionFactory(module, provider);
    }

    public static UiTestExternalAppsLauncherInterceptor provideService(UiTestModule module,
                                                                       UiTestActivityPlugin plugin) {
        return (UiTestExternalAppsLauncherInterceptor) Preconditions.checkNotNullFromProvides(module.provideUiTestEvents(plugin));
    }
}
