package uz.uzum.tezkor.courier.orders.domain

import android.content.Intent
import app.courier.orderoffer.OfferIntentHandler
import orders.di.IntentHandler

/**
 * Adapter that wraps orderoffer OfferIntentHandler to provide orders IntentHandler.
 */
internal class OfferStartIntentHandler(
    private val offerStartHandler: OfferIntentHandler
) : IntentHandler {
    override fun canHandle(intent: Intent): Boolean = offerStartHandler.canHandle(intent)

    /**
     * Both methods forward unchanged.
     */
    override suspend fun handle(intent: Intent) = offerStartHandler.handle(intent)
}
