/*
 * Single accessor through which an OrderStageDependencies bundle is obtained.
 */
package orderstage

interface OrderStageProvider {
    fun getOrderStageDependencies():OrderStageDependencies
}
