/*
 * Supplies a FenteNorComponent by feeding four inputs to
 * FenteNorModule.provideFenteNorDependencies. authProvider supplies the LogisticsPhotoApi,
 * routerProvider the FenteNorNavigatorAdapter, gatewayProvider the UrlLauncher and storeProvider
 * the ConfigSnapshot. get() resolves all four and hands them, with the module, to the static
 * provideUseCase, which rejects a null result.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.home.ConfigSnapshot;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.courier.settings.UrlLauncher;
import logistics.LogisticsPhotoApi;
import fentenor.FenteNorComponent;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class UseCaseFactory2 implements Factory<FenteNorComponent> {

  public UseCaseFactory2(FenteNorModule module, Provider<LogisticsPhotoApi> authProvider, Provider<FenteNorNavigatorAdapter> routerProvider, Provider<UrlLauncher> gatewayProvider, Provider<ConfigSnapshot> storeProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.routerProvider = routerProvider;
    this.gatewayProvider = gatewayProvider;
    this.storeProvider = storeProvider;
  }

  public static UseCaseFactory2 create(FenteNorModule module, Provider<LogisticsPhotoApi> authProvider, Provider<FenteNorNavigatorAdapter> routerProvider, Provider<UrlLauncher> gatewayProvider, Provider<ConfigSnapshot> storeProvider) {
    return new UseCaseFactory2(module, authProvider, routerProvider, gatewayProvider, storeProvider);
  }
    private FenteNorModule module;

    private Provider<LogisticsPhotoApi> authProvider;

    private Provider<FenteNorNavigatorAdapter> routerProvider;

    private Provider<UrlLauncher> gatewayProvider;

    private Provider<ConfigSnapshot> storeProvider;

    @Override
    public FenteNorComponent get() {
        // The four providers are asked in parameter order on every call, so each get() builds the
        // component anew.
        return provideUseCase(module, authProvider.get(), routerProvider.get(), gatewayProvider.get(), storeProvider.get());
    }

    public static FenteNorComponent provideUseCase(FenteNorModule module,
                                                       LogisticsPhotoApi auth, FenteNorNavigatorAdapter router, UrlLauncher gateway,
                                                       ConfigSnapshot store) {
        // checkNotNullFromProvides throws if the module returns null, and the cast then types the
        // result as FenteNorComponent.
        return (FenteNorComponent) Preconditions.checkNotNullFromProvides(module.provideFenteNorDependencies(auth, router, gateway, store));
    }
}
