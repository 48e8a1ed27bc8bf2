/*
 * Entry points into the top-up screens; ATM navigation uses TypeTopUp.ATM_HUMANS when the caller
 * gives no type.
 */
package uz.uzum.tezkor.courier.balance_top_up

interface BalanceTopUpNavigation {

    fun navigateToBalanceTopUpAtAtm(
        typeTopUp: TypeTopUp = TypeTopUp.ATM_HUMANS
    )

    fun navigateToBalanceTopUpInApp()

    fun navigateToChooseTypeTopUp()
}
