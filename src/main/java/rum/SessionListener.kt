/*
 * Callback that receives the id of an ending session and whether it was discarded.
 */
package rum

interface SessionListener {
    fun onSessionEnded(sessionId: String, isDiscarded: Boolean)
}
