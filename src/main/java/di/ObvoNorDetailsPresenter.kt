/*
 * Builds the payout details sheet's view model for the given payout from three parts: the payout's
 * id string, the dependencies' state, and a mapper that combines strings with relative dates.
 */
package di

import android.content.Context
import app.datetime.RelativeDateFormatter
import app.payout.ShiftPayoutDependencies
import app.payout.ShiftPayoutId
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.AndroidObvoNorDetailsStrings
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsBottomSheetViewModel
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsMapper

/** Builds the shift payout details sheet's view model for one payout. */
class ObvoNorDetailsPresenter(
    context: Context,
    payoutId: ShiftPayoutId,
    dependencies: ShiftPayoutDependencies,
) {
    /**
     * Created eagerly in the initializer, so the context and dependencies are read once, when the
     * presenter is constructed.
     */
    val viewModel = ObvoNorDetailsBottomSheetViewModel(
        payoutId.idString,
        dependencies.state,
        ObvoNorDetailsMapper(AndroidObvoNorDetailsStrings(context), RelativeDateFormatter()),
    )
}
