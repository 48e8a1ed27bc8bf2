/*
 * A navigation contract whose one action opens a fine payout's details by its raw id string.
 */
package app.payout

interface FinePayoutNavigator{
    fun openDetails(payoutId: String)
}
