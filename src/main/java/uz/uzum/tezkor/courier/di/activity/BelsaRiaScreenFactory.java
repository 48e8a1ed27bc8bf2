/*
 * Supplies a BalanceScreenComponent by calling ProfileModule.provideProfileDependencies with ten
 * collaborators, each drawn from its own provider. get() reads providerB through providerK left to
 * right and casts each value to a fixed type. It then hands the held module and the ten values to
 * newInstance, which null-checks the module's result. The providers carry no type of their own, so
 * correctness rests on the constructor receiving them in the right order.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.balance.screen.BalanceScreenComponent;
import app.balance.screen.ScreenTextProvider;
import app.balance.screen.SourceTracker;
import app.courier.settings.UrlLauncher;
import app.courier.home.ConfigSnapshot;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;
import uz.uzum.tezkor.courier.profile_screen.ProfileBelsaRiaFlowLauncher;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class BelsaRiaScreenFactory implements dagger.internal.Factory<BalanceScreenComponent> {
  /**
   * Module held for the factory's lifetime; only the ten dependencies are fetched again on each
   * get() call.
   */
  private ProfileModule componentProvider;

  private dagger.internal.Provider providerB;

  private dagger.internal.Provider providerC;

  private dagger.internal.Provider providerD;

  private dagger.internal.Provider providerE;

  private dagger.internal.Provider providerF;

  private dagger.internal.Provider providerG;

  /**
   * Eighth provider in argument order; get() casts its value to LogisticsCouriersApi.
   */
  private dagger.internal.Provider providerClient;

  private dagger.internal.Provider providerI;

  private dagger.internal.Provider providerJ;

  private dagger.internal.Provider providerK;

  /**
   * Positions map to types: providerB SourceTracker, providerC BalanceTopUpNavigatorImpl,
   * providerD ProfileApplicationInfoAdapter, providerE AnalyticsEventSink, providerF
   * ScreenTextProvider, providerG ConfigSnapshot, providerClient LogisticsCouriersApi, providerI
   * ProfileBelsaRiaFlowLauncher, providerJ ProfileSupportRepositoryAdapter, providerK UrlLauncher.
   * Swapping two of them compiles and fails later in get() with ClassCastException.
   */
  public BelsaRiaScreenFactory(ProfileModule componentProvider, dagger.internal.Provider providerB, dagger.internal.Provider providerC, dagger.internal.Provider providerD, dagger.internal.Provider providerE, dagger.internal.Provider providerF, dagger.internal.Provider providerG, dagger.internal.Provider providerClient, dagger.internal.Provider providerI, dagger.internal.Provider providerJ, dagger.internal.Provider providerK) {
    this.componentProvider = componentProvider;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
    this.providerE = providerE;
    this.providerF = providerF;
    this.providerG = providerG;
    this.providerClient = providerClient;
    this.providerI = providerI;
    this.providerJ = providerJ;
    this.providerK = providerK;
  }

  /**
   * Static equivalent of the constructor, taking the same eleven arguments in the same order.
   */
  public static BelsaRiaScreenFactory create(ProfileModule componentProvider, dagger.internal.Provider providerB, dagger.internal.Provider providerC, dagger.internal.Provider providerD, dagger.internal.Provider providerE, dagger.internal.Provider providerF, dagger.internal.Provider providerG, dagger.internal.Provider providerClient, dagger.internal.Provider providerI, dagger.internal.Provider providerJ, dagger.internal.Provider providerK) {
    return new BelsaRiaScreenFactory(componentProvider, providerB, providerC, providerD, providerE, providerF, providerG, providerClient, providerI, providerJ, providerK);
  }

  /**
   * All ten provider calls finish before the module method runs, because Java evaluates arguments
   * first, so a provider that throws stops construction before anything is built. Each call may
   * return a fresh or a shared object, depending on that provider.
   */
  @Override
  public BalanceScreenComponent get() {
    return newInstance(componentProvider, (SourceTracker) providerB.get(), (BalanceTopUpNavigatorImpl) providerC.get(),
        (ProfileApplicationInfoAdapter) providerD.get(), (AnalyticsEventSink) providerE.get(),
        (ScreenTextProvider) providerF.get(), (ConfigSnapshot) providerG.get(), (LogisticsCouriersApi) providerClient.get(),
        (ProfileBelsaRiaFlowLauncher) providerI.get(), (ProfileSupportRepositoryAdapter) providerJ.get(),
        (UrlLauncher) providerK.get());
  }

  /**
   * The arguments go to the module in the same order, so a parameter reorder here must be matched
   * in provideProfileDependencies.
   */
  public static BalanceScreenComponent newInstance(ProfileModule instance,
      SourceTracker sourceTracker, BalanceTopUpNavigatorImpl navigator,
      ProfileApplicationInfoAdapter applicationInfoAdapter, AnalyticsEventSink analyticsEventSink,
      ScreenTextProvider textProvider, ConfigSnapshot configSnapshot, LogisticsCouriersApi api,
      ProfileBelsaRiaFlowLauncher belsaRiaFlowLauncher,
      ProfileSupportRepositoryAdapter supportRepositoryAdapter, UrlLauncher urlLauncher) {
    return (BalanceScreenComponent) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProfileDependencies(sourceTracker, navigator, applicationInfoAdapter, analyticsEventSink, textProvider, configSnapshot, api, belsaRiaFlowLauncher, supportRepositoryAdapter, urlLauncher));
  }
}
