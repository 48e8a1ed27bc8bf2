/*
 * Abstraction over the current time, so callers can supply a different clock.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import java.time.OffsetDateTime

interface TimeProvider {
    fun now(): OffsetDateTime
}
