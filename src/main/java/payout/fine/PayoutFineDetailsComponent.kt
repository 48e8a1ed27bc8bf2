/*
 * Wires a PayoutFineDetailsBottomSheetViewModel by hand. A money formatter, a date formatter, a
 * string source and a clock are built from the context and passed into a PayoutDetailsMapper. The
 * view model then receives that mapper together with the sheet data and the dependencies' state
 * and navigator.
 */
package payout.fine

import android.content.Context
import app.payout.FinePayoutDependencies
import app.payouts.details.PayoutDetailsMapper
import app.payouts.details.PayoutStringsImpl
import app.datetime.RelativeDateFormatter
import courier.time.SystemClock2
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.payouts.details.fine.presentation.PayoutFineDetailsBottomSheetData
import uz.uzum.tezkor.courier.payouts.details.fine.presentation.PayoutFineDetailsBottomSheetViewModel

class PayoutFineDetailsComponent(
    bottomSheetData: PayoutFineDetailsBottomSheetData,
    dependencies: FinePayoutDependencies,
    context: Context,
) {
    private val dataSource = MoneyFormatter(CurrencyResources.create(context))
    private val cache = RelativeDateFormatter()
    private val remoteSource = PayoutStringsImpl(context)
    private val mapper = SystemClock2()
    private val repository =
        PayoutDetailsMapper(
            dataSource,
            cache,
            remoteSource,
            mapper,
        )
    /**
     * Declared last because Kotlin runs property initializers in order, so repository must already
     * exist here.
     */
    private val viewModel =
        PayoutFineDetailsBottomSheetViewModel(
            bottomSheetData,
            dependencies.state,
            repository,
            dependencies.navigator,
        )

    /**
     * Returns the single instance built at construction.
     */
    fun getViewModel(): PayoutFineDetailsBottomSheetViewModel = viewModel
}
