package uz.uzum.tezkor.courier.orders.returntostartpoint

/**
 * Callback to the host of the return-to-start-point screen.
 */
interface ReturnToStartPointCallback {
    /**
     * Called when the screen should be dismissed.
     */
    fun onDismiss()
}
