/*
 * Holds one courier action: its id, target address and action type, plus an estimated finish time
 * and dispose details, which are both nullable.
 */
package uz.uzum.tezkor.courier.orders.domain

import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionV1Dto
import uz.uzum.tezkor.courier.data.logistics_orders.model.DisposeOrderInfoDto
import java.time.OffsetDateTime

public class OrderActionInfo(
    public val id: Long,
    public val address: OrderAddress,
    public val actionType: CourierActionV1Dto.ActionType,
    public val estimatedFinishAt: OffsetDateTime?,
    public val disposeOrderInfoDto: DisposeOrderInfoDto?,
)
