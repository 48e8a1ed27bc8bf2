/*
 * Gives callers the single component that holds the balance screen's dependencies.
 */
package app.balance.screen

interface BalanceComponentProvider {
    val balanceComponent: BalanceScreenComponent
}
