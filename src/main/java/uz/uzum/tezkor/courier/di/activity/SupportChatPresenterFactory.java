/*
 * Builds CourierDependencies for the support screen by calling SupportModule.provideSupportScreen
 * with seven inputs read from providers on every get call. The get method passes them in the
 * module's parameter order, which differs from the constructor order. The navigator, analytics,
 * settings, config and repository providers come first, then the two launchers. Several field
 * names do not describe the values they must carry, so wiring depends on create receiving the
 * providers in exactly the constructor order. Dagger null-checks the module result.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.courier.home.ConfigSnapshot;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.settings.DialerLauncher;
import app.courier.settings.UrlLauncher;
import courier.analytics.CourierDependencies;
import courier.analytics.CourierSettings;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChatPresenterFactory implements Factory<CourierDependencies> {
  private SupportModule module;

  /**
   * Despite its name, must yield a UrlLauncher, passed sixth.
   */
  private Provider supportChatRouterProvider;

  /**
   * Despite its name, must yield a DialerLauncher, passed last.
   */
  private Provider eventsProvider;

  /**
   * Must yield a SupportScreenNavigatorImpl, the type that NavigationAwareFactory builds.
   */
  private Provider navigatorProvider;

  private Provider analyticsProvider;

  private Provider settingsProvider;

  private Provider configProvider;

  /**
   * Must yield a SupportScreenSupportChatRepositoryAdapter, the type
   * SupportScreenRepositoryAdapterFactory builds. The module receives it as its unread-messages
   * argument.
   */
  private Provider repositoryProvider;

  public SupportChatPresenterFactory(SupportModule module, Provider supportChatRouterProvider, Provider eventsProvider, Provider navigatorProvider, Provider analyticsProvider, Provider settingsProvider, Provider configProvider, Provider repositoryProvider) {
    this.module = module;
    this.supportChatRouterProvider = supportChatRouterProvider;
    this.eventsProvider = eventsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SupportChatPresenterFactory create(SupportModule module, Provider supportChatRouterProvider, Provider eventsProvider, Provider navigatorProvider, Provider analyticsProvider, Provider settingsProvider, Provider configProvider, Provider repositoryProvider) {
    return new SupportChatPresenterFactory(module, supportChatRouterProvider, eventsProvider, navigatorProvider, analyticsProvider, settingsProvider, configProvider, repositoryProvider);
  }

  @Override
  public CourierDependencies get() {
    return provideSupportChatPresenter(module, (SupportScreenNavigatorImpl) navigatorProvider.get(), (AnalyticsEventSink) analyticsProvider.get(), (CourierSettings) settingsProvider.get(), (ConfigSnapshot) configProvider.get(), (SupportScreenSupportChatRepositoryAdapter) repositoryProvider.get(), (UrlLauncher) supportChatRouterProvider.get(), (DialerLauncher) eventsProvider.get());
  }

  public static CourierDependencies provideSupportChatPresenter(SupportModule instance, SupportScreenNavigatorImpl navigator, AnalyticsEventSink analytics, CourierSettings settings, ConfigSnapshot config, SupportScreenSupportChatRepositoryAdapter supportUnreadMessages, UrlLauncher urlLauncher, DialerLauncher dialerLauncher) { return Preconditions.checkNotNullFromProvides(instance.provideSupportScreen(navigator, analytics, settings, config, supportUnreadMessages, urlLauncher, dialerLauncher)); }
}
