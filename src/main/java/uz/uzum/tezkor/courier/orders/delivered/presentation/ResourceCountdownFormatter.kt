/*
 * Formats the countdown with an Android string resource, passing the minutes and then the seconds
 * as the format arguments.
 */
package uz.uzum.tezkor.courier.orders.delivered.presentation

import android.content.Context
import orders.di.OrderStageResources

class ResourceCountdownFormatter(
    private val context: Context,
) : CountdownFormatter {

    override fun format(minutesLeft: Long, secondsLeft: Long): String {
        return context.getString(
            OrderStageResources.Strings.countdownFormat,
            minutesLeft,
            secondsLeft,
        )
    }
}
