/*
 * Exposes the bonus payout dependencies through a single getDependencies call.
 */
package app.payout

interface BonusPayoutDependenciesProvider{
    fun getDependencies(): app.payout.BonusPayoutDependencies
}
