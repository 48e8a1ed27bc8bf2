package uz.uzum.tezkor.courier.orders.lannoza.domain

import java.time.OffsetDateTime

/**
 * A paused next shift: the time its pause ends (NextShiftStateMapper.toPausedState).
 */
data class PausedShift(val pausedUntilTime: OffsetDateTime)
