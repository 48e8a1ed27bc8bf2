/*
 * Supplies the shift details screen's fixed labels by reading Android string resources through the
 * given Context, one resource per method. Each call looks the string up again, so the text follows
 * the Context's current configuration.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

import android.content.Context
import app.payout.ResourceIds

class AndroidObvoNorDetailsStrings(
    private val context: Context,
) : ObvoNorDetailsStrings {

    override fun tariffTitle(): String = context.getString(ResourceIds.Strings.tariffTitle)

    /**
     * The resource read here is named shiftBlockTitle, not after this method.
     */
    override fun shiftDetailsTitle(): String = context.getString(ResourceIds.Strings.shiftBlockTitle)

    override fun delivered(): String = context.getString(ResourceIds.Strings.delivered)

    override fun canceledBeforeTaken(): String = context.getString(ResourceIds.Strings.canceledBeforeTaken)

    override fun canceledAfterTaken(): String = context.getString(ResourceIds.Strings.canceledAfterTaken)

    override fun canceledByCourier(): String = context.getString(ResourceIds.Strings.canceledByCourier)
}
