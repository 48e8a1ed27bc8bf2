/*
 * Groups the notification assets and order count source that the keep-alive service reads.
 */
package uz.uzum.tezkor.courier.keep_app_alive

interface AppDependencies {
    val assets: NotificationAssets
    val activeOrderCounts: ActiveOrderCountSource
}
