/*
 * Supplies the current local date-time through an interface, so other clocks can be substituted.
 */
package uz.uzum.tezkor.courier.shift_selection.domain

import java.time.LocalDateTime

interface CurrentTimeProvider {
    fun now(): LocalDateTime
}
