/*
 * Supplies the current date-time with offset behind an interface, so the time source is passed in
 * as a dependency.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import java.time.OffsetDateTime

interface Clock {
    fun now(): OffsetDateTime
}
