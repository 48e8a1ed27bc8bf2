package app.courier.orderoffer

/**
 * Holds the list of registered [OfferIntentHandler]s.
 */
class OfferHandlerRegistry(
    val handlers: List<OfferIntentHandler>,
)
