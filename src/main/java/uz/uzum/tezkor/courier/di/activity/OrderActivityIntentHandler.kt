/*
 * Adapts the orders feature's IntentHandler to IntentStartHandler, passing both the canHandle
 * check and the suspending handle call straight through.
 */
package uz.uzum.tezkor.courier.di.activity

import android.content.Intent
import orders.di.IntentHandler

class OrderActivityIntentHandler(
    private val orderActivityStartHandler: IntentHandler,
) : IntentStartHandler {

    override fun canHandle(intent: Intent): Boolean {
        return orderActivityStartHandler.canHandle(intent)
    }

    override suspend fun handle(intent: Intent) {
        orderActivityStartHandler.handle(intent)
    }
}
