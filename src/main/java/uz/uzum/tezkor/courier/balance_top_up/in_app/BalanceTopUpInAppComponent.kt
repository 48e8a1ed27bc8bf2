/*
 * Builds the in-app balance top-up view model and the objects it depends on, using the shared
 * dependencies and an Android Context. A RefillRequestId instance is created and handed to
 * BelsaRiaInitiationRepository together with the dispatchers. Strings come from
 * AndroidBelsaRiaStrings, and amounts are formatted by a MoneyFormatter over the context's
 * currency resources. The view model is created eagerly, so each component holds exactly one.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app

import android.content.Context
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpDependencies
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.AndroidBelsaRiaStrings
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaInitiationRepository
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.RefillRequestId

internal class BalanceTopUpInAppComponent(
    dependencies: BalanceTopUpDependencies,
    context: Context,
) {

    private val refillStore = RefillRequestId()
    private val repository = BelsaRiaInitiationRepository(
        dependencies.dispatchers,
        refillStore,
    )
    private val refillDataSource = AndroidBelsaRiaStrings(context)
    private val amountFormatter = MoneyFormatter(CurrencyResources.create(context))

    val viewModel = BalanceTopUpInAppViewModel(
        balanceTopUpNavigator = dependencies.navigator,
        belsaRiaRepository = repository,
        analyticsReporter = dependencies.analyticsReporter,
        resources = refillDataSource,
        moneyFormatter = amountFormatter,
        logisticsBillingApi = dependencies.dispatchers,
    )
}
