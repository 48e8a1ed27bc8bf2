package orderevents.plugin

interface OrderEventDialogHandler {
    /**
     * Suspends. The caller decides how to show or close a dialog through the two callbacks.
     */
    suspend fun handleOrderEventDialogs(
        onCancelled: (Any?) -> Unit,
        onClosed: () -> Unit
    )
}
