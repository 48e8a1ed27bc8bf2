/*
 * Builds the payouts screen's view model from the activity graph's services and wires the fine and
 * bonus sheets back into it. One object serves as the navigator for both sheets: it turns a payout
 * id string into a ShiftPayoutId and asks the view model to show that shift payout. The shift,
 * fine and bonus sheets all read their state from the same billing API.
 */
package payoutsdi

import android.content.Context
import app.datetime.RelativeDateFormatter
import app.payout.BonusPayoutDependencies
import app.payout.BonusPayoutNavigator
import app.payout.FinePayoutDependencies
import app.payout.FinePayoutNavigator
import app.payout.ShiftPayoutDependencies
import app.payout.ShiftPayoutId
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import payouts.PayoutsComponentDependencies
import time.clock.SystemClock
import uz.uzum.tezkor.couriers.payouts.analytics.AnalyticsPayoutReporter
import uz.uzum.tezkor.couriers.payouts.presentation.ContextPayoutResources
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutDetails
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutItemMapper
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutsScreenViewModel

/**
 * The payouts screen's dependency set: its view model, and what the shift, fine and bonus details
 * sheets take from the screen. A sheet's link to a shift payout opens it through the view model.
 */
class PayoutsDependencies(
    dependencies: PayoutsComponentDependencies,
    context: Context,
    destination: PayoutDetails,
) {
    /**
     * Created first. The item mapper gets context-backed texts, a currency formatter, relative
     * dates and the system clock, and destination is passed through unchanged.
     */
    val viewModel = PayoutsScreenViewModel(
        dependencies.logisticsBillingApi,
        dependencies.payoutsNavigator,
        PayoutItemMapper(
            ContextPayoutResources(context),
            MoneyFormatter(CurrencyResources.create(context)),
            RelativeDateFormatter(),
            SystemClock(),
        ),
        AnalyticsPayoutReporter(dependencies.analyticsReporter),
        destination,
    )

    private val shiftNavigator = object : BonusPayoutNavigator, FinePayoutNavigator {
        // Reads viewModel only when a sheet calls it, which is after construction, so the property
        // is already set.
        override fun openDetails(payoutId: String) = viewModel.showShiftPayoutDetails(ShiftPayoutId(payoutId))
    }

    val shiftPayoutDependencies = object : ShiftPayoutDependencies {
        override val state = dependencies.logisticsBillingApi
    }

    val finePayoutDependencies = object : FinePayoutDependencies {
        override val navigator: FinePayoutNavigator = shiftNavigator
        override val state = dependencies.logisticsBillingApi
    }

    val bonusPayoutDependencies = object : BonusPayoutDependencies {
        override val navigator: BonusPayoutNavigator = shiftNavigator
        override val state = dependencies.logisticsBillingApi
    }
}
