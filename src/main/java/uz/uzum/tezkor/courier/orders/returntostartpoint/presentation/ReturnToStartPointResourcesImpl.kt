/*
 * Supplies the return-to-start-point title as the integer resource id stored in
 * OrderStageResources.Ids, without reading anything from the context.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.presentation

import android.content.Context
import orders.di.OrderStageResources

internal class ReturnToStartPointResourcesImpl(
    private val context: Context,
) : ReturnToStartPointResources {
    override fun getTitleResId(): Int {
        return OrderStageResources.Ids.returnToStartPointTitle
    }
}
