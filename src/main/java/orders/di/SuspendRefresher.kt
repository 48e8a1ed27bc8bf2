/*
 * One suspending refresh call, exposed by OrdersApplicationComponent as refresher.
 */
package orders.di

interface SuspendRefresher {
    suspend fun refresh()
}
