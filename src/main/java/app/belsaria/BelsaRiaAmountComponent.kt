package app.belsaria

import balance.BalanceRefillTrackingDependencies
import android.content.Context
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaInitiationRepository
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaIdsRepository
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaAmountViewModel
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaConditionsParcel
import uz.uzum.tezkor.courier.balance_refill.presentation.ResourceBelsaRiaStrings

class BelsaRiaAmountComponent(
    dependencies: BalanceRefillTrackingDependencies,
    context: Context,
    screenData: BelsaRiaConditionsParcel,
) {

    /**
     * This one ids repository is handed to the initiation repository. Both steps of a refill then
     * share the same stored request ids.
     */
    private val belsaRiaDomainRepository = BelsaRiaIdsRepository()
    private val initiationRepository = BelsaRiaInitiationRepository(
        billingApi = dependencies.logisticsBillingApi,
        refillRequestIdRepository = belsaRiaDomainRepository,
    )
    private val presentationMapper = ResourceBelsaRiaStrings(
        resources = context,
    )
    /**
     * Currency resources come from the given context, so amounts are formatted for that context's
     * configuration.
     */
    private val paymentsLoader = MoneyFormatter(CurrencyResources.create(context))
    private val flowNavigator = dependencies.flowDependencies.navigator
    /**
     * Built eagerly in the constructor, so every repository above must be declared first.
     */
    val viewModel = BelsaRiaAmountViewModel(
        navigator = flowNavigator,
        initiationRepository = initiationRepository,
        analyticsReporter = dependencies.analyticsReporter,
        presentationMapper = presentationMapper,
        conditions = screenData.conditions,
        paymentsLoader = paymentsLoader,
    )
}
