/*
 * Holds a random UUID for a refill request, which is replaced only through regenerateRequestId.
 */
package uz.uzum.tezkor.courier.balance_refill.domain

import java.util.UUID

internal class RefillRequestId {

    var requestId: UUID = generateRequestId()
        private set(value) {field = value}

    private fun generateRequestId(): UUID = UUID.randomUUID()

    fun regenerateRequestId() { requestId = generateRequestId() }
}
