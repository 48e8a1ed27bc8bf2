/*
 * Callbacks for a Faye client's lifecycle: connection, subscription changes, published and
 * incoming channel messages, and errors with their cause.
 */
package app.faye.model

import zendesk.faye.FayeClientError

interface FayeClientListener {
    fun onConnected()
    fun onMessage(channel: String, message: String)
    fun onSubscribed(channel: String)
    fun onUnsubscribed(channel: String)
    fun onDisconnected()
    fun onError(fayeClientError: FayeClientError, throwable: Throwable)
    fun onPublished(channel: String, message: String)
}
