/*
 * A failed dispose finish is only logged to analytics.
 */
package uz.uzum.tezkor.courier.orders.presentation

internal class OnFinishDisposeErrorAction(private val model: OrdersViewModel) {
    suspend fun run(error: Throwable) {
        model.analytics.logError(error)
    }
}
