/*
 * Lets a host object hand the top-up feature its BalanceTopUpDependencies.
 */
package uz.uzum.tezkor.courier.balance_top_up

interface HasBalanceTopUpDependencies {
    val balanceTopUpDependencies: BalanceTopUpDependencies
}
