/*
 * Describes how a shift's time is shown: either as timer text with a normal or alert style, or as
 * an absolute start date-time.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import java.time.LocalDateTime

sealed interface ShiftTimePresentation {

    data class Timer(
        val text: String,
        val style: LannoZaScreenTimerStyle
    ) : ShiftTimePresentation {
        enum class LannoZaScreenTimerStyle {
            NORMAL, ALERT
        }
    }

    data class AbsoluteDate(
        val startAt: LocalDateTime
    ) : ShiftTimePresentation

}
