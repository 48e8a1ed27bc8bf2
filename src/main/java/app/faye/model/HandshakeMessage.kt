/*
 * Models a Bayeux handshake message that carries its supported connection types. It holds separate
 * optional fields for the handshake and the connect parts, and can only be built through the
 * companion's builder().
 */
package app.faye.model

class HandshakeMessage private constructor(
    val supportedConnectionTypes: List<String>,
    val handshakeOptionalFields: BayeuxOptionalFields,
    val connectOptionalFields: BayeuxOptionalFields
) : BayeuxMessage() {
    class HandshakeMessageBuilder {
        /**
         * Defaults to no connection types, and both optional-field sets default to empty objects,
         * so build never passes null.
         */
        private var supportedConnectionTypesValue = emptyList<String>()
        private var handshakeOptionalFieldsValue: BayeuxOptionalFields =
            BayeuxOptionalFields.builder().build()
        private var connectOptionalFieldsValue: BayeuxOptionalFields =
            BayeuxOptionalFields.builder().build()

        fun build(): HandshakeMessage = HandshakeMessage(
            supportedConnectionTypesValue,
            handshakeOptionalFieldsValue,
            connectOptionalFieldsValue
        )
    }

    companion object HandshakeMessageCompanion {
        fun builder(): HandshakeMessageBuilder = HandshakeMessageBuilder()
    }
}
