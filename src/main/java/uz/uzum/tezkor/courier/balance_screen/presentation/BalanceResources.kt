/*
 * Gives the balance screen its texts. Fixed labels are properties. Functions give the title for
 * each kind of balance entry, the status and cash-state texts, and labels built from an id or from
 * a date and time passed as two strings.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

import app.datetime.RelativeDateFormatter

/**
 * The balance screen's texts, read from resources by [BalanceStringProvider].
 */
interface BalanceResources {
    val balanceTitle: String
    val refillLabel: String
    val historyLabel: String
    val emptyMessage: String
    val currencyLabel: String
    val errorMessage: String
    val retryLabel: String
    val closeLabel: String
    val loadingLabel: String
    val cashLabel: String
    val backLabel: String
    /**
     * The today and yesterday labels, in the form RelativeDateFormatter takes them.
     */
    val shortLabels: RelativeDateFormatter.TodayYesterdayLabels

    fun getIdLabel(id: String): String
    fun getDetailsLabel(): String
    fun getTransactionsLabel(): String
    fun formatDateTime(date: String, time: String): String

    fun shiftTitle(): String
    fun fineTitle(): String
    fun bonusTitle(): String
    fun orderCashTitle(): String
    fun accountingPaidOffTitle(): String
    fun refillByCourierTitle(): String
    fun accountingDisclaimer(): String
    fun successStatus(): String
    fun inProgressStatus(): String
    fun reversedStatus(): String
    fun cashAvailableText(): String
    fun cashUnavailableText(): String
    fun refillButtonText(): String
}
