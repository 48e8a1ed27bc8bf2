/*
 * Assembles ShiftOfferDependencies for the shift offer code from six values: a
 * LogisticsCouriersApi, a CoroutineScope, a Context, a ConfigSnapshot, notification assets and the
 * auth repository adapter. get() pulls each value from its provider and forwards them, with the
 * module, to the static provideCourierService, which calls
 * RalmeFenModule.provideRalmeFenDependencies and checks the result for null. The adapter it takes
 * is of the type ProvideCourierFactory builds from an AuthRepository. The ShiftOfferDependencies
 * it yields is the type ProvideCourierRepositoryFactory turns into a plugin.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;

import app.courier.home.ConfigSnapshot;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;
import app.shift.offer.ShiftOfferDependencies;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

/**
 * Gathers six dependencies into ShiftOfferDependencies via
 * RalmeFenModule.provideRalmeFenDependencies. Nothing is cached, so every get() resolves all
 * six providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCourierServiceFactory implements Factory<ShiftOfferDependencies> {
  // Kept for every call; the module's provideRalmeFenDependencies does the actual assembly.
  private final RalmeFenModule module;

  // Supplies the LogisticsCouriersApi that the module receives as api.
  private final Provider<LogisticsCouriersApi> courierApiProvider;

  // Supplies the CoroutineScope passed to the module as scope.
  private final Provider<CoroutineScope> scopeProvider;

  // Supplies the Android Context, which is passed to the module unchanged.
  private final Provider<Context> contextProvider;

  // Yields the ConfigSnapshot that reaches the module as config.
  private final Provider<ConfigSnapshot> settingsProvider;

  // firstUseCaseProvider supplies RalmeFenNotificationAssets and secondUseCaseProvider supplies
  // RalmeFenAuthRepositoryAdapter. They reach the module as notifications and repository.
  private final Provider<RalmeFenNotificationAssets> firstUseCaseProvider;

  private final Provider<RalmeFenAuthRepositoryAdapter> secondUseCaseProvider;

  public ProvideCourierServiceFactory(RalmeFenModule module,
      Provider<LogisticsCouriersApi> courierApiProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Context> contextProvider,
      Provider<ConfigSnapshot> settingsProvider,
      Provider<RalmeFenNotificationAssets> firstUseCaseProvider,
      Provider<RalmeFenAuthRepositoryAdapter> secondUseCaseProvider) {
    this.module = module;
    this.courierApiProvider = courierApiProvider;
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
  }

  @Override
  public ShiftOfferDependencies get() {
    // Arguments are evaluated left to right, so the six providers are asked in this order: api,
    // scope, context, config, notification assets, repository adapter. Any provider that throws
    // aborts the call before the module runs.
    return provideCourierService(module, courierApiProvider.get(), scopeProvider.get(), contextProvider.get(), settingsProvider.get(), firstUseCaseProvider.get(), secondUseCaseProvider.get());
  }

  public static ProvideCourierServiceFactory create(RalmeFenModule module,
      Provider<LogisticsCouriersApi> courierApiProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Context> contextProvider,
      Provider<ConfigSnapshot> settingsProvider,
      Provider<RalmeFenNotificationAssets> firstUseCaseProvider,
      Provider<RalmeFenAuthRepositoryAdapter> secondUseCaseProvider) {
    // Takes the same seven arguments in the same order as the constructor and only forwards them.
    return new ProvideCourierServiceFactory(module, courierApiProvider, scopeProvider, contextProvider, settingsProvider, firstUseCaseProvider, secondUseCaseProvider);
  }

  // A null from provideRalmeFenDependencies throws NullPointerException here.
  public static ShiftOfferDependencies provideCourierService(RalmeFenModule instance,
      LogisticsCouriersApi api, CoroutineScope scope, Context context, ConfigSnapshot config,
      RalmeFenNotificationAssets notifications,
      RalmeFenAuthRepositoryAdapter repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRalmeFenDependencies(api, scope, context, config, notifications, repository));
  }
}
