/*
 * Holds a random UUID that can be read from outside but is replaced only by refreshRequestId,
 * which draws a new one.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

import java.util.UUID

internal class RefillRequestId {
    var requestId: UUID = createUuid()
        private set

    private fun createUuid(): UUID = UUID.randomUUID()

    fun refreshRequestId() {
        requestId = createUuid()
    }
}
