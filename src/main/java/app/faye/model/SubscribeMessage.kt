/*
 * Models a Bayeux subscribe message for one channel. The builder requires the channel up front,
 * and the optional fields can be replaced before build.
 */
package app.faye.model

class SubscribeMessage private constructor(
    val channel: String,
    val optionalFields: BayeuxOptionalFields
) : BayeuxMessage() {
    class SubscribeMessageBuilder(private val channel: String) {
        private var optionalFieldsValue: BayeuxOptionalFields = BayeuxOptionalFields.builder().build()

        /**
         * Replaces the empty default fields and returns the same builder for chaining.
         */
        fun setOptionalFields(bayeuxOptionalFields: BayeuxOptionalFields): SubscribeMessageBuilder {
            this.optionalFieldsValue = bayeuxOptionalFields
            return this
        }

        fun build(): SubscribeMessage = SubscribeMessage(channel, optionalFieldsValue)
    }

    companion object SubscribeMessageCompanion {
        fun builder(channel: String): SubscribeMessageBuilder {
            return SubscribeMessageBuilder(channel)
        }
    }
}
