/*
 * Immutable holder for a Bayeux message's optional ext and id fields. The private constructor
 * means instances come only from the builder.
 */
package app.faye.model

class BayeuxOptionalFields private constructor(val ext: String?, val id: String?) {
    class BayeuxOptionalFieldsBuilder {
        private var extensionValue: String? = null
        private var identifierValue: String? = null

        /**
         * Returns the same builder so calls can be chained before build.
         */
        fun setExtension(ext: String): BayeuxOptionalFieldsBuilder {
            this.extensionValue = ext
            return this
        }

        fun build() = BayeuxOptionalFields(extensionValue, identifierValue)
    }

    companion object BayeuxOptionalFieldsCompanion {
        fun builder(): BayeuxOptionalFieldsBuilder {
            return BayeuxOptionalFieldsBuilder()
        }
    }
}
