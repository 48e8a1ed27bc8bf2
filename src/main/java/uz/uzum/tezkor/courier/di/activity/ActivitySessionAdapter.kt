package uz.uzum.tezkor.courier.di.activity

import orders.OrdersActivitySession
import uz.uzum.tezkor.courier.domain.LongValue

/**
 * Exposes the activity's LongValue session to the orders feature as OrdersActivitySession.
 */
class ActivitySessionAdapter(
    private val activitySession: LongValue
) : OrdersActivitySession
