/*
 * Gathers nine inputs and passes them with the stored EntryPointModule to
 * provideEntryPointDependencies. The AppDependencies it returns start the entry-point chain
 * through ProvideEntryPointJobFactory and ProvideEntryPointHelperFactory. Every get call reads all
 * providers again, in argument order, and casts each result before the module runs. The ordinal
 * field names say only where each provider sits; the casts in get fix which type each must yield.
 * Dagger null-checks the module result.
 */
package uz.uzum.tezkor.courier.di.activity;

import android.content.Context;
import app.courier.home.ConfigSnapshot;
import app.courier.settings.UrlLauncher;
import app.resources4.AppDependencies;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.navigation.NavigationManagerWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideEntryPointServiceFactory implements Factory<AppDependencies> {
  private final EntryPointModule module;

  /**
   * Must yield the Android Context, the first argument after the module.
   */
  private final Provider contextProvider;

  /**
   * Must yield the ResourceStringProvider, the type ContextStateFactory builds from a Context.
   */
  private final Provider firstProvider;

  /**
   * Must yield the SupportConfigAdapter.
   */
  private final Provider secondProvider;

  /**
   * Must yield the ConfigSnapshot.
   */
  private final Provider thirdProvider;

  /**
   * Must yield the PermissionsDebugAdapter.
   */
  private final Provider fourthProvider;

  /**
   * Must yield the AuthStateAdapter.
   */
  private final Provider fifthProvider;

  /**
   * Must yield the NavigationManagerWrapper.
   */
  private final Provider sixthProvider;

  /**
   * Must yield the AnalyticsEventSink.
   */
  private final Provider seventhProvider;

  /**
   * Must yield the UrlLauncher, the last argument.
   */
  private final Provider eighthProvider;

  public ProvideEntryPointServiceFactory(EntryPointModule module, Provider contextProvider,
      Provider firstProvider, Provider secondProvider, Provider thirdProvider,
      Provider fourthProvider, Provider fifthProvider, Provider sixthProvider,
      Provider seventhProvider, Provider eighthProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
  }

  /**
   * A type mismatch in any provider throws ClassCastException at that argument, and the providers
   * before it will already have been called.
   */
  @Override
  public AppDependencies get() {
    return provideEntryPointService(module, (Context) contextProvider.get(), (ResourceStringProvider) firstProvider.get(), (SupportConfigAdapter) secondProvider.get(), (ConfigSnapshot) thirdProvider.get(), (PermissionsDebugAdapter) fourthProvider.get(), (AuthStateAdapter) fifthProvider.get(), (NavigationManagerWrapper) sixthProvider.get(), (AnalyticsEventSink) seventhProvider.get(), (UrlLauncher) eighthProvider.get());
  }

  public static ProvideEntryPointServiceFactory create(EntryPointModule module,
      Provider contextProvider, Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, Provider fourthProvider, Provider fifthProvider,
      Provider sixthProvider, Provider seventhProvider, Provider eighthProvider) {
    return new ProvideEntryPointServiceFactory(module, contextProvider, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider);
  }

  /**
   * Proxies {@link EntryPointModule#provideEntryPointDependencies(Context, ResourceStringProvider, SupportConfigAdapter, ConfigSnapshot, PermissionsDebugAdapter, AuthStateAdapter, NavigationManagerWrapper, AnalyticsEventSink, UrlLauncher)}.
   */
  public static AppDependencies provideEntryPointService(EntryPointModule instance, Context context,
      ResourceStringProvider provider, SupportConfigAdapter source, ConfigSnapshot events,
      PermissionsDebugAdapter configProvider, AuthStateAdapter listener,
      NavigationManagerWrapper trackerProvider, AnalyticsEventSink analyticsProvider,
      UrlLauncher urlLauncher) { return Preconditions.checkNotNullFromProvides(instance.provideEntryPointDependencies(context, provider, source, events, configProvider, listener, trackerProvider, analyticsProvider, urlLauncher)); }
}
