package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.resources4.IntentHandler;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class NavigatorFactory implements Factory<EntryPointScreenAdapter> {
  private final Provider<IntentHandler> holderProvider;

  private final Provider<NavigationManager> flowProvider;

  public NavigatorFactory(Provider<IntentHandler> holderProvider,
      Provider<NavigationManager> flowProvider) {
    this.holderProvider = holderProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public EntryPointScreenAdapter get() {
    // Arguments are evaluated left to right, so the IntentHandler is resolved before the
    // NavigationManager.
    return provideNavigator(holderProvider.get(), flowProvider.get());
  }

  public static NavigatorFactory create(Provider<IntentHandler> holderProvider,
      Provider<NavigationManager> flowProvider) {
    return new NavigatorFactory(holderProvider, flowProvider);
  }

  public static EntryPointScreenAdapter provideNavigator(IntentHandler holder,
      NavigationManager flow) {
    return new EntryPointScreenAdapter(holder, flow);
  }
}
