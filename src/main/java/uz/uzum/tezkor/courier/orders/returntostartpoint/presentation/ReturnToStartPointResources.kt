/*
 * Abstracts where the return-to-start-point screen's title resource id comes from.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.presentation

interface ReturnToStartPointResources {
    fun getTitleResId(): Int
}
