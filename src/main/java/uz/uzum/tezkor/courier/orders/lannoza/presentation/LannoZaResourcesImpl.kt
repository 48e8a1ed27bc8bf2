/*
 * Backs the text interface with Android string resources from OrderStageResources, resolving each
 * string through the injected Context on every call. The titles and the no-shift message take no
 * arguments, while the countdown passes minutes and seconds as format arguments.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import android.content.Context
import orders.di.OrderStageResources

class LannoZaResourcesImpl(
    private val context: Context
) : LannoZaResources {

    override fun getScheduledTitle(): String {
        return context.getString(OrderStageResources.OrderStageIcons.shift_message_before_shift_start)
    }

    /**
     * A true flag picks the before-start message and false picks the after-start one; both receive
     * the same minutes and seconds, in that order.
     */
    override fun formatCountdown(minutes: Int, seconds: Int, isPositive: Boolean): String {
        return if (isPositive) {
            context.getString(
                OrderStageResources.OrderStageIcons.countdown_before_shift_start_message,
                minutes,
                seconds
            )
        } else {
            context.getString(
                OrderStageResources.OrderStageIcons.countdown_after_shift_start_message,
                minutes,
                seconds
            )
        }
    }

    override fun getPausedTitle(): String {
        return context.getString(OrderStageResources.OrderStageIcons.shift_message_shift_is_paused)
    }

    override fun getNoShiftMessage(): String {
        return context.getString(OrderStageResources.OrderStageIcons.shift_message_no_shift_in_schedule)
    }
}
