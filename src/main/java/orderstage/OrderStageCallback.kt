/*
 * Declares a single no-argument callback, which OrderStageDependencies hands out through
 * getCallback.
 */
package orderstage

interface OrderStageCallback {
    fun onCallback()
}
