/*
 * Contract for a Faye client: send Bayeux messages, report connection state, and add or remove
 * listeners.
 */
package app.faye.model

interface FayeClient {
    fun send(bayeuxMessage: BayeuxMessage)
    val isConnected: Boolean
    fun addListener(listener: FayeClientListener)
    fun removeListener(listener: FayeClientListener)
}
