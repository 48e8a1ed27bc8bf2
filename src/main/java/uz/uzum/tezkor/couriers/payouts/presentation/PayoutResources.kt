/*
 * Describes the localized titles, labels and format strings the payout mapper needs, so the mapper
 * itself does not depend on Android resources; ContextPayoutResources supplies them from a
 * Context.
 */
package uz.uzum.tezkor.couriers.payouts.presentation

import app.datetime.RelativeDateFormatter

/**
 * Provides loaded resources for payouts presentation
 */
interface PayoutResources {
    fun dateLabels(): RelativeDateFormatter.TodayYesterdayLabels
    fun formatDateTime(date: String, time: String): String
    fun formatTimeRange(startTime: String, endTime: String): String
    fun formatShiftSummary(startDate: String, timeRange: String, startingPointName: String): String
    fun bonusTitle(): String
    fun fineTitle(): String
    fun shiftTitle(): String
}
