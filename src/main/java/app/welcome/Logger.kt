package app.welcome

import app.courier.home.ConfigSnapshot
import app.courier.settings.UrlLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.welcome_screen.presentation.WelcomeScreenNavigator

/**
 * What the welcome screen needs from its host: analytics, the URL launcher, the login navigator
 * and the config that holds the become-courier form URL.
 */
interface Logger {
    val analytics: AnalyticsEventSink
    val urlLauncher: UrlLauncher
    val welcomeScreenNavigator: WelcomeScreenNavigator
    val config: ConfigSnapshot
}
