/*
 * Declares a class that keeps a ReturnToStartPointResources in a private property.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.presentation

class ReturnToStartPointHolder(
    private val resources: ReturnToStartPointResources,
) {

}
