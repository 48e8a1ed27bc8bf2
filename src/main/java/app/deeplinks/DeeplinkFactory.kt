package app.deeplinks

import app.deeplink.DeeplinkParser
import app.resolver.DeeplinkResolver
import deeplink.DeeplinkOpener

/**
 * Builds the deeplink parser and the opener that routes a parsed deeplink to its screen.
 */
class DeeplinkFactory private constructor(private val provider: AnalyticsProvider) {

    private val parser: DeeplinkResolver by lazy { DeeplinkParser() }

    fun getDeeplinkParser(): DeeplinkResolver = parser

    fun getDeeplinkRouter(): DeeplinkOpener = DeeplinkOpener(provider.deeplinkNavigator)

    companion object {
        fun create(provider: AnalyticsProvider): DeeplinkFactory = DeeplinkFactory(provider)
    }
}
