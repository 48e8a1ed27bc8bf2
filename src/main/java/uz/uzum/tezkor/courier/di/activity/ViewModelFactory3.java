package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.resources4.IntentHandler;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ViewModelFactory3 implements Factory<UiTestEntryPointAdapter> {
  private final Provider<IntentHandler> provider;

  public ViewModelFactory3(Provider<IntentHandler> provider) {
    this.provider = provider;
  }

  @Override
  public UiTestEntryPointAdapter get() {
    return provideViewModelState(provider.get());
  }

  public static ViewModelFactory3 create(Provider<IntentHandler> provider) {
    return new ViewModelFactory3(provider);
  }

  public static UiTestEntryPointAdapter provideViewModelState(IntentHandler holder) {
    return new UiTestEntryPointAdapter(holder);
  }
}
