/*
 * Models a Bayeux connect message whose optional fields come from the builder returned by the
 * companion's builder().
 */
package app.faye.model

class ConnectMessage private constructor(val optionalFields: BayeuxOptionalFields) : BayeuxMessage() {
    class ConnectMessageBuilder {
        /**
         * Starts as an empty optional-fields object, so build never receives null.
         */
        private var optionalFieldsValue: BayeuxOptionalFields = BayeuxOptionalFields.builder().build()

        fun build(): ConnectMessage {
            return ConnectMessage(optionalFieldsValue)
        }
    }

    companion object ConnectMessageCompanion {
        fun builder(): ConnectMessageBuilder {
            return ConnectMessageBuilder()
        }
    }
}
