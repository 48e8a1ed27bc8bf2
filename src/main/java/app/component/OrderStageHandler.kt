/*
 * Contract for toggling a visibility flag and, in a coroutine, moving an order to a named stage.
 */
package app.component

interface OrderStageHandler {
    fun setVisible(isVisible: Boolean)

    suspend fun updateOrderStage(orderId: String, nextOrderStage: String)
}
