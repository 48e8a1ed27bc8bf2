/*
 * Implements PayoutResources by reading string resources from an Android Context, giving
 * PayoutItemMapper its localized titles, today and yesterday labels, and format strings filled
 * with positional arguments. Each method looks its resource up again on every call, and nothing is
 * cached here.
 */
package uz.uzum.tezkor.couriers.payouts.presentation

import android.content.Context
import app.datetime.RelativeDateFormatter
import app.payout.ResourceIds

/**
 * Loads resources in [context] and provides them
 */
class ContextPayoutResources(
    private val context: Context
) : PayoutResources {
    /**
     * Each call builds a new anonymous labels object, and its today and yesterday strings are read
     * only when the formatter calls them, not when the object is created.
     */
    override fun dateLabels(): RelativeDateFormatter.TodayYesterdayLabels = object :
        RelativeDateFormatter.TodayYesterdayLabels {
        override fun today() = context.getString(ResourceIds.Strings.today)
        override fun yesterday() = context.getString(ResourceIds.Strings.yesterday)
    }

    override fun formatDateTime(date: String, time: String): String {
        // The date goes in as the first format argument and the time as the second; the resource's
        // placeholders decide where each appears in the final text.
        return context.getString(ResourceIds.Strings.date_time, date, time)
    }

    override fun formatTimeRange(startTime: String, endTime: String): String {
        return context.getString(ResourceIds.Strings.time_range, startTime, endTime)
    }

    override fun formatShiftSummary(
        startDate: String,
        timeRange: String,
        startingPointName: String
    ): String {
        // The arguments go in as date, then time range, then starting point name, and must match
        // the positional placeholders of the shift_summary format.
        return context.getString(
            ResourceIds.Strings.shift_summary,
            startDate,
            timeRange,
            startingPointName
        )
    }

    override fun bonusTitle(): String {
        return context.getString(ResourceIds.Strings.bonus)
    }

    override fun fineTitle(): String {
        return context.getString(ResourceIds.Strings.fine)
    }

    override fun shiftTitle(): String {
        return context.getString(ResourceIds.Strings.shift)
    }
}
