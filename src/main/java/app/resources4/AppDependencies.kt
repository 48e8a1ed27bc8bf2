/*
 * Lists the services NavigationComponent.create needs: context, deeplink routing, analytics, a
 * feature toggle, URL launching, an id checker, the config snapshot, session settings and a named
 * screen.
 */
package app.resources4

import android.content.Context
import app.courier.home.ConfigSnapshot
import app.courier.settings.UrlLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

public interface AppDependencies {
  public val context: Context

  public val deeplinks: DeeplinkRouter

  public val analytics: AnalyticsEventSink

  public val featureToggles: FeatureToggle

  public val navigation: UrlLauncher

  public val filter: IdChecker

  public val configSource: ConfigSnapshot

  public val sessionSettings: SessionSettings

  public val preferences: NamedScreen
}
