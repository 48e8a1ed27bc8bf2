/*
 * A navigation contract whose one action opens a bonus payout's details by its raw id string.
 */
package app.payout

interface BonusPayoutNavigator{
    fun openDetails(payoutId: String)
}
