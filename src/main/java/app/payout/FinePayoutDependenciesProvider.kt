/*
 * Exposes the fine payout dependencies as a property, whereas the bonus provider uses a method.
 */
package app.payout

interface FinePayoutDependenciesProvider{
    val finePayoutDependencies: app.payout.FinePayoutDependencies

}
