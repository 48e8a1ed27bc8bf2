/*
 * Lists what the fine payout feature needs: a fine navigator and the logistics billing API,
 * exposed as state.
 */
package app.payout

interface FinePayoutDependencies{
    val navigator: FinePayoutNavigator

    val state: app.courier.payment.LogisticsBillingApi

}
