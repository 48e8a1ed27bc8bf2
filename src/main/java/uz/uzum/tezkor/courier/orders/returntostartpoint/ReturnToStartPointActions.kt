package uz.uzum.tezkor.courier.orders.returntostartpoint

/**
 * User actions triggered from the return-to-start-point screen
 */
interface ReturnToStartPointActions {
    /**
     * Called when user clicks to make a route to the start point
     */
    fun onMakeRouteClick()

    /**
     * Called when user clicks to confirm being at the start point
     */
    fun onAtStartPointClick()
}
