package uz.uzum.tezkor.courier.payouts.details.shift.presentation

import android.content.Context
import app.payout.ResourceIds

/**
 * Each getter reads its text from Android resources through the given context on every call.
 * Nothing is cached here, so callers always get the context's current resources.
 */
class AndroidObvoNorDetailsStrings(
    private val context: Context,
) : ObvoNorDetailsStrings {

    override fun getDetailsTitle(): String = context.getString(ResourceIds.Strings.detailsTitle)

    override fun getTotalLabel(): String = context.getString(ResourceIds.Strings.totalLabel)

    override fun getOrdersLabel(): String = context.getString(ResourceIds.Strings.ordersLabel)

    override fun getDeliveryStepsLabel(): String = context.getString(ResourceIds.Strings.deliveryStepsLabel)

    override fun getErrorMessage(): String = context.getString(ResourceIds.Strings.errorMessage)

    override fun getLoadingLabel(): String = context.getString(ResourceIds.Strings.loadingLabel)
}
