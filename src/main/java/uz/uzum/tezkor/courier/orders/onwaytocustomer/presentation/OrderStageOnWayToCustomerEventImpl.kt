/*
 * Implements OrderStageOnWayToCustomerEvent, keeping the constructor's Android Context in a
 * private field.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import android.content.Context

internal class OrderStageOnWayToCustomerEventImpl(
    private val context: Context,
) : OrderStageOnWayToCustomerEvent
