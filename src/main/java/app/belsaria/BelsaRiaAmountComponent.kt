/*
 * Builds the amount screen's view model by hand from tracking dependencies, an Android context and
 * screen data. The billing API from dependencies and a fresh RefillRequestId go into the
 * initiation repository. The context feeds both the string resources and the money formatter. The
 * navigator is read from the activity plugin held in dependencies.
 */
package app.belsaria

import belsaria.BelsaRiaTrackingDependencies
import android.content.Context
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaInitiationRepository
import uz.uzum.tezkor.courier.balance_refill.domain.RefillRequestId
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaAmountViewModel
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaConditionsParcel
import uz.uzum.tezkor.courier.balance_refill.presentation.ResourceBelsaRiaStrings

internal class BelsaRiaAmountComponent(
    dependencies: BelsaRiaTrackingDependencies,
    context: Context,
    screenData: BelsaRiaConditionsParcel,
) {

    /**
     * This RefillRequestId instance is passed to the initiation repository below as its
     * idempotency repository.
     */
    private val belsaRiaDomainRepository = RefillRequestId()
    private val initiationRepository = BelsaRiaInitiationRepository(
        logisticsBillingApi = dependencies.logisticsBillingApi,
        belsaRiaIdempotencyRepository = belsaRiaDomainRepository,
    )
    private val presentationMapper = ResourceBelsaRiaStrings(
        context = context,
    )
    private val paymentsLoader = MoneyFormatter(CurrencyResources.create(context))
    private val flowNavigator = dependencies.belsaRiaActivityPlugin.navigator
    /**
     * Kotlin runs these initializers top to bottom, so everything handed to the view model must be
     * declared above it.
     */
    val viewModel = BelsaRiaAmountViewModel(
        navigator = flowNavigator,
        belsaRiaRepository = initiationRepository,
        analyticsReporter = dependencies.analyticsReporter,
        resources = presentationMapper,
        conditions = screenData.conditions,
        moneyFormatter = paymentsLoader,
    )
}
