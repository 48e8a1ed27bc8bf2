/*
 * Carries a disconnect message's client id and optional fields, both null until this class sets
 * them.
 */
package app.faye.model

class DisconnectMessage : BayeuxMessage() {
    var clientId: String? = null
        private set

    var optionalFields: BayeuxOptionalFields? = null
        private set

    class DisconnectMessageBuilder {
    }

    companion object DisconnectMessageCompanion {
    }
}
