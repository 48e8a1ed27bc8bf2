package app.courier.orderoffer

import android.content.Intent

/**
 * Decides whether an incoming [Intent] can be handled and handles it.
 */
interface OfferIntentHandler {
    /**
     * canHandle is synchronous, while handle suspends and must run inside a coroutine.
     */
    fun canHandle(intent: Intent): Boolean
    suspend fun handle(intent: Intent)
}
