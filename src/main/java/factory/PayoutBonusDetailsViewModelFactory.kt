/*
 * Holds the sheet's args, its dependencies and a Context, and builds the bonus details view model
 * from them when asked. The Context is used only to create the currency resources and the payout
 * strings that the mapper needs.
 */
package factory

import android.content.Context
import app.datetime.RelativeDateFormatter
import app.payout.BonusPayoutDependencies
import app.payouts.details.PayoutDetailsMapper
import app.payouts.details.PayoutStringsImpl
import courier.time.SystemClock2
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.payouts.details.bonus.presentation.PayoutBonusDetailsArgs
import uz.uzum.tezkor.courier.payouts.details.bonus.presentation.PayoutBonusDetailsBottomSheetViewModel

/** Builds the bonus details sheet's view model, as PayoutFineDetailsComponent does for a fine. */
class PayoutBonusDetailsViewModelFactory(
    private val args: PayoutBonusDetailsArgs,
    private val dependencies: BonusPayoutDependencies,
    private val context: Context,
) {
    /**
     * Each call builds a fresh PayoutDetailsMapper with its own money formatter, relative date
     * formatter and clock. The args, dependencies.state and dependencies.navigator are passed
     * through unchanged.
     */
    fun create(): PayoutBonusDetailsBottomSheetViewModel = PayoutBonusDetailsBottomSheetViewModel(
        args,
        dependencies.state,
        PayoutDetailsMapper(
            MoneyFormatter(CurrencyResources.create(context)),
            RelativeDateFormatter(),
            PayoutStringsImpl(context),
            SystemClock2(),
        ),
        dependencies.navigator,
    )
}
