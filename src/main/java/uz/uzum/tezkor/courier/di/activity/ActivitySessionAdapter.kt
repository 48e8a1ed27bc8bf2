/*
 * Wraps the activity's LongValue as an OrdersActivitySession and adds no members of its own.
 */
package uz.uzum.tezkor.courier.di.activity

import orders.OrdersActivitySession
import uz.uzum.tezkor.courier.domain.LongValue

@OptIn(ExperimentalStdlibApi::class)
class ActivitySessionAdapter @JvmExposeBoxed constructor(
    private val activitySession: LongValue
) : OrdersActivitySession
