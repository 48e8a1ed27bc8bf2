/*
 * Supplies a flow of active order counts whose values may be null.
 */
package uz.uzum.tezkor.courier.keep_app_alive

import kotlinx.coroutines.flow.Flow

interface ActiveOrderCountSource {
    fun observeActiveOrderCount(): Flow<Int?>
}
