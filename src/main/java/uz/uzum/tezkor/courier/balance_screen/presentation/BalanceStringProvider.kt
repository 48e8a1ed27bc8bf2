/*
 * Implements BalanceResources by reading every label, title and status text from Android string
 * resources through the held Context, using the ids under ColorRes.BalanceStrings. Nothing is
 * cached: each property getter and method calls getString again on every access, so the text
 * always comes from whatever configuration that Context has at the time. The entries that take
 * parameters pass them as format arguments to the resource string. shortLabels hands back label
 * objects that also resolve their text only when they are called.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

import android.content.Context
import component.ColorRes
import app.datetime.RelativeDateFormatter

/**
 * Balance uchun String resources implementation
 */
class BalanceStringProvider(private val context: Context) : BalanceResources {

    /**
     * This is a computed getter, not a stored value, so the resource lookup runs on every read.
     */
    override val balanceTitle: String
        get() = context.getString(ColorRes.BalanceStrings.balanceTitle)

    override val refillLabel: String
        get() = context.getString(ColorRes.BalanceStrings.refillLabel)

    override val historyLabel: String
        get() = context.getString(ColorRes.BalanceStrings.historyLabel)

    override val emptyMessage: String
        get() = context.getString(ColorRes.BalanceStrings.emptyMessage)

    override val currencyLabel: String
        get() = context.getString(ColorRes.BalanceStrings.currencyLabel)

    override val errorMessage: String
        get() = context.getString(ColorRes.BalanceStrings.errorMessage)

    override val retryLabel: String
        get() = context.getString(ColorRes.BalanceStrings.retryLabel)

    override val closeLabel: String
        get() = context.getString(ColorRes.BalanceStrings.closeLabel)

    override val loadingLabel: String
        get() = context.getString(ColorRes.BalanceStrings.loadingLabel)

    override val cashLabel: String
        get() = context.getString(ColorRes.BalanceStrings.cashLabel)

    override val backLabel: String
        get() = context.getString(ColorRes.BalanceStrings.backLabel)

    /**
     * The id is passed as the format argument of the idLabel resource, so it only appears in the
     * result if that string has a matching placeholder.
     */
    override fun getIdLabel(id: String): String {
        return context.getString(ColorRes.BalanceStrings.idLabel, id)
    }

    override fun getDetailsLabel(): String {
        return context.getString(ColorRes.BalanceStrings.detailsLabel)
    }

    override fun getTransactionsLabel(): String {
        return context.getString(ColorRes.BalanceStrings.transactionsLabel)
    }

    /**
     * Date and time are passed as the first and second format arguments, in that order, and the
     * resource pattern decides where each one is placed.
     */
    override fun formatDateTime(date: String, time: String): String {
        return context.getString(ColorRes.BalanceStrings.dateTimeFormat, date, time)
    }

    /**
     * Each read creates a new anonymous object, and its today and yesterday strings are resolved
     * only when those methods are called, not when the object is built.
     */
    override val shortLabels: RelativeDateFormatter.TodayYesterdayLabels
        get() = object : RelativeDateFormatter.TodayYesterdayLabels {
            override fun today(): String {
                return context.getString(ColorRes.BalanceStrings.today)
            }

            override fun yesterday(): String {
                return context.getString(ColorRes.BalanceStrings.yesterday)
            }
        }

    /**
     * The transaction-type titles, statuses and cash texts below are plain lookups that take no
     * arguments.
     */
    override fun shiftTitle(): String = context.getString(ColorRes.BalanceStrings.shiftTitle)

    override fun fineTitle(): String = context.getString(ColorRes.BalanceStrings.fineTitle)

    override fun bonusTitle(): String = context.getString(ColorRes.BalanceStrings.bonusTitle)

    override fun orderCashTitle(): String = context.getString(ColorRes.BalanceStrings.orderCashTitle)

    override fun accountingPaidOffTitle(): String = context.getString(ColorRes.BalanceStrings.accountingPaidOffTitle)

    override fun refillByCourierTitle(): String = context.getString(ColorRes.BalanceStrings.refillByCourierTitle)

    override fun accountingDisclaimer(): String = context.getString(ColorRes.BalanceStrings.accountingDisclaimer)

    override fun successStatus(): String = context.getString(ColorRes.BalanceStrings.successStatus)

    override fun inProgressStatus(): String = context.getString(ColorRes.BalanceStrings.inProgressStatus)

    override fun reversedStatus(): String = context.getString(ColorRes.BalanceStrings.reversedStatus)

    override fun cashAvailableText(): String = context.getString(ColorRes.BalanceStrings.cashAvailableText)

    /**
     * The available and unavailable wordings are two separate resources, so the caller must pick
     * which one to show.
     */
    override fun cashUnavailableText(): String = context.getString(ColorRes.BalanceStrings.cashUnavailableText)

    override fun refillButtonText(): String = context.getString(ColorRes.BalanceStrings.refillButtonText)
}
