/*
 * Lets a component report whether it consumed a back press.
 */
package uz.uzum.tezkor.courier.common

interface BackPressHandler {
    fun handleBackPress(): BackPressResult

    enum class BackPressResult {
        CONSUMED,
        NOT_CONSUMED
    }
}
