/*
 * Lists what the bonus payout feature needs: a navigator and the logistics billing API, exposed as
 * state.
 */
package app.payout

interface BonusPayoutDependencies{
    val navigator: BonusPayoutNavigator

    val state: app.courier.payment.LogisticsBillingApi

}
