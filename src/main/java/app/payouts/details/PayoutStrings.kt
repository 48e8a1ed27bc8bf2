/*
 * Text source for PayoutDetailsMapper: today/yesterday labels plus templates joining date and
 * time, range ends, starting point, order id.
 */
package app.payouts.details

import app.datetime.RelativeDateFormatter

interface PayoutStrings {
    val shiftLabels: RelativeDateFormatter.TodayYesterdayLabels

    fun formatDateTime(date: String, time: String): String
    fun formatTimeRange(start: String, end: String): String
    fun formatStartingPoint(dateTimeRange: String, startingPointName: String): String
    fun formatOrderId(displayId: String): String
}
