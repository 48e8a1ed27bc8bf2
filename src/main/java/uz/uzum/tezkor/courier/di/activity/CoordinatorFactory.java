package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import uitest.UiTestActivityPlugin;
import uitest.UiTestAppHook;
import uitest.UiTestInitializerApplicationPlugin;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class CoordinatorFactory implements Factory<UiTestActivityPlugin> {
    private final UiTestModule module;

    private final Provider<UiTestInitializerApplicationPlugin> firstProvider;

    private final Provider<UiTestAppHook> secondProvider;

    public CoordinatorFactory(UiTestModule module,
                              Provider<UiTestInitializerApplicationPlugin> firstProvider,
                              Provider<UiTestAppHook> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public UiTestActivityPlugin get() {
        // Evaluation is left to right, so the initializer plugin is resolved before the app hook.
        // The module receives them in that same order.
        return provideCoordinator(module, firstProvider.get(), secondProvider.get());
    }

    public static CoordinatorFactory create(UiTestModule module,
                                            Provider<UiTestInitializerApplicationPlugin> firstProvider,
                                            Provider<UiTestAppHook> secondProvider) {
        return new CoordinatorFactory(module, firstProvider, secondProvider);
    }

    /**
     * The parameter named views receives the UiTestAppHook.
     */
    public static UiTestActivityPlugin provideCoordinator(UiTestModule module,
                                                          UiTestInitializerApplicationPlugin init, UiTestAppHook views) {
        return (UiTestActivityPlugin) Preconditions.checkNotNullFromProvides(module.provideUiTestActivityPlugin(init, views));
    }
}
