/*
 * Contract for pulling the next batch, null when none, and accepting or rejecting it.
 */
package app.batch

import marker.EventMarker

@EventMarker
interface BatchHandler{
    fun accept(data: Batch)
    fun reject(data: Batch)
    fun nextBatch(): Batch?
}
