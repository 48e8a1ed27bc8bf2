package uz.uzum.tezkor.courier.balance_screen.presentation

/**
 * Transaction uchun callback
 */
interface BalanceTransactionCallback {
    /**
     * @param body Transaction body ma'lumotlari
     */
    fun onTransaction(body: BalanceTransactionPresentation.Body)
}
