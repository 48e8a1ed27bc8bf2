package uz.uzum.tezkor.courier.orders.returntostartpoint

import app.map.MapController

/**
 * DI contract for return-to-start screen.
 */
interface ReturnToStartPointDependencyProvider {
    /**
     * This navigator is a MapController, not a ReturnToStartPointNavigator.
     */
    val navigator: MapController
    val dependencies: ReturnToStartPointDependencies
}
