package uz.uzum.tezkor.courier.di.activity;

import android.content.Context;

import belsaria.BelsaRiaDependencies;
import app.courier.payment.LogisticsBillingApi;

/**
 * Supplies the BelsaRiaDependencies that BelsaRiaActivityModule builds from a billing
 * API, a Context and the navigator.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FlowComponentFactory implements dagger.internal.Factory<BelsaRiaDependencies> {
  private final BelsaRiaActivityModule componentProvider;

  private final dagger.internal.Provider providerB;

  private final dagger.internal.Provider activityProvider;

  private final dagger.internal.Provider providerD;

  /**
   * providerB, activityProvider and providerD must yield LogisticsBillingApi, Context and
   * BelsaRiaNavigatorImpl, in that order. Their shared field type lets a swap compile and
   * fail only in get().
   */
  public FlowComponentFactory(BelsaRiaActivityModule componentProvider,
      dagger.internal.Provider providerB, dagger.internal.Provider activityProvider,
      dagger.internal.Provider providerD) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
    this.activityProvider = activityProvider;
    this.providerD = providerD;
  }

  @Override
  public BelsaRiaDependencies get() {
    return provideFlow(componentProvider, (LogisticsBillingApi) providerB.get(), (Context) activityProvider.get(),
        (BelsaRiaNavigatorImpl) providerD.get());
  }

  public static FlowComponentFactory create(BelsaRiaActivityModule componentProvider,
      dagger.internal.Provider providerB, dagger.internal.Provider activityProvider,
      dagger.internal.Provider providerD) {
    return new FlowComponentFactory(componentProvider, providerB, activityProvider, providerD);
  }

  public static BelsaRiaDependencies provideFlow(BelsaRiaActivityModule instance,
      LogisticsBillingApi billingApi, Context context, BelsaRiaNavigatorImpl navigator) {
    return (BelsaRiaDependencies) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBelsaRiaDependencies(billingApi, context, navigator));
  }
}
