/*
 * Carries a connection frame's client id, channel name and optional fields. All three start null,
 * and only this class can assign them.
 */
package app.faye.model

class ConnectionFrame : BayeuxMessage() {
    var clientId: String? = null
        private set

    /**
     * Get channel name
     *
     */
    var channelName: String? = null
        private set

    /**
     * Get optional fields
     *
     */
    var optionalFields: app.faye.model.BayeuxOptionalFields? = null
        private set

    class ConnectionFrameBuilder {
    }

    companion object ConnectionFrameCompanion {
    }
}
