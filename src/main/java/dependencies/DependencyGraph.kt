/*
 * Implements DeeplinkComponent with a parser, an analytics object and a router, each built lazily
 * once on first use. analyticsComponent returns the DeeplinkParser, and storageComponent returns
 * the DeeplinkRouter.
 */
package dependencies

import app.deeplink.DeeplinkParser
import deeplinks.DeeplinkComponent
import deeplinks.DeeplinkDependencies
import deeplinks.DeeplinkResolver
import deeplinks.Navigator
import routing.DeeplinkRouter
import tracking.DeeplinkAnalytics

class DependencyGraph(
    private val dependencies: DeeplinkDependencies,
) : DeeplinkComponent() {

    private val analyticsLazy = lazy {
        DeeplinkAnalytics(dependencies = dependencies.b())
    }

    /**
     * The first router() call also forces analyticsLazy, so DeeplinkAnalytics exists before
     * DeeplinkRouter is built.
     */
    private val routerLazy = lazy {
        DeeplinkRouter(analytics(), dependencies.a())
    }

    private fun analytics() = analyticsLazy.value

    private fun router() = routerLazy.value

    override fun analyticsComponent(): DeeplinkResolver = parser()

    override fun storageComponent(): Navigator = router()

    private val parserLazy = lazy { DeeplinkParser() }

    private fun parser() = parserLazy.value
}
