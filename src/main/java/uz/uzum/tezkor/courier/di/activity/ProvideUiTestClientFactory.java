/*
 * Each get call reads three providers in order, casts them, and passes them with the stored
 * UiTestModule to provideUiTestActivityDependencies. Nothing is cached, so every call asks the
 * module again. The AuthHandler argument is the type that ViewModelFactory2 builds from an
 * AuthRepository.
 */
package uz.uzum.tezkor.courier.di.activity;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uitest.BaseUrlProvider;
import uitest.UiTestActivityDependenciesApi;

/**
 * Supplies UiTestActivityDependenciesApi from UiTestModule using a Context, the AuthHandler and a BaseUrlProvider.
 * A null result from the module throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideUiTestClientFactory implements Factory<UiTestActivityDependenciesApi> {
  private final UiTestModule module;

  /**
   * Must yield an Android Context. A different type throws ClassCastException before the module is
   * called.
   */
  private final Provider contextProvider;

  /**
   * Despite its name, must yield an AuthHandler, the second argument to the module.
   */
  private final Provider navigationProvider;

  /**
   * Despite its name, must yield a BaseUrlProvider, the third argument.
   */
  private final Provider configProvider;

  public ProvideUiTestClientFactory(UiTestModule module, Provider contextProvider,
      Provider navigationProvider, Provider configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public UiTestActivityDependenciesApi get() {
    return provideUiTestClient(module, (Context) contextProvider.get(), (AuthHandler) navigationProvider.get(), (BaseUrlProvider) configProvider.get());
  }

  public static ProvideUiTestClientFactory create(UiTestModule module, Provider contextProvider,
      Provider navigationProvider, Provider configProvider) {
    return new ProvideUiTestClientFactory(module, contextProvider, navigationProvider, configProvider);
  }

  /**
   * Proxies {@link UiTestModule#provideUiTestActivityDependencies(Context, AuthHandler, BaseUrlProvider)}.
   */
  public static UiTestActivityDependenciesApi provideUiTestClient(UiTestModule instance, Context context,
      AuthHandler authHandler, BaseUrlProvider baseUrlProvider) { return Preconditions.checkNotNullFromProvides(instance.provideUiTestActivityDependencies(context, authHandler, baseUrlProvider)); }
}
