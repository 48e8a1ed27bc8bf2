/*
 * Suspends to fetch pending events and returns an untyped result that may be null.
 */
package orderevents.plugin

interface PendingEventsSource {
    suspend fun fetchPendingEvents(): Any?
}
