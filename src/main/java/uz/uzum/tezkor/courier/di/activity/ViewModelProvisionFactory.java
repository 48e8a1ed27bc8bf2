package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import uitest.UiTestNavigator;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ViewModelProvisionFactory implements Factory<UiTestNavigator> {
    private final UiTestModule module;

    private final Provider<UiTestEntryPointAdapter> provider;

    public ViewModelProvisionFactory(UiTestModule module,
                                     Provider<UiTestEntryPointAdapter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public UiTestNavigator get() {
        return provideViewModel(module, provider.get());
    }

    public static ViewModelProvisionFactory create(UiTestModule module,
                                                   Provider<UiTestEntryPointAdapter> provider) {
        return new ViewModelProvisionFactory(module, provider);
    }

    /**
     * Static, so a caller that already holds the adapter can use it without a factory instance.
     */
    public static UiTestNavigator provideViewModel(UiTestModule module,
                                                   UiTestEntryPointAdapter adapter) {
        return (UiTestNavigator) Preconditions.checkNotNullFromProvides(module.provideUiTestAdapter(adapter));
    }
}
