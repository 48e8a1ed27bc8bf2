/*
 * Shift payouts need only the logistics billing API; unlike bonus and fine, they declare no
 * navigator.
 */
package app.payout

interface ShiftPayoutDependencies {
    val state: app.courier.payment.LogisticsBillingApi

}
