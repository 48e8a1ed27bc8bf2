/*
 * Fills PayoutStrings from Android string resources in ResourceIds.Strings, passing the arguments
 * to Context.getString as format arguments in the order given.
 */
package app.payouts.details

import android.content.Context
import app.datetime.RelativeDateFormatter
import app.payout.ResourceIds

class PayoutStringsImpl(private val context: Context) : PayoutStrings {
    /**
     * The getter builds a new labels object on every read, and each label looks up its string when
     * called, so it follows the context's current resources.
     */
    override val shiftLabels: RelativeDateFormatter.TodayYesterdayLabels
        get() = object : RelativeDateFormatter.TodayYesterdayLabels {
            override fun today(): String = context.getString(ResourceIds.Strings.today)
            override fun yesterday(): String = context.getString(ResourceIds.Strings.yesterday)
        }

    override fun formatDateTime(date: String, time: String): String =
        context.getString(ResourceIds.Strings.date_time, date, time)

    override fun formatTimeRange(start: String, end: String): String =
        context.getString(ResourceIds.Strings.time_range, start, end)

    override fun formatStartingPoint(dateTimeRange: String, startingPointName: String): String =
        context.getString(ResourceIds.Strings.shift_with_starting_point, dateTimeRange, startingPointName)

    override fun formatOrderId(displayId: String): String =
        context.getString(ResourceIds.Strings.order_display_id, displayId)
}
