/*
 * Builds the top-up type chooser's view model. It wraps the analytics reporter in
 * BalanceTopUpAnalytics and the couriers API in GetCurrentShiftIdUseCase, then passes both to the
 * view model with the config repository and navigator.
 */
package app.balance.topup

import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpAnalytics
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpDependencies
import uz.uzum.tezkor.courier.balance_top_up.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.presentation.ChooseTypeTopUpBalanceViewModel

public class ChooseTypeTopUpBalanceComponent(dependencies : BalanceTopUpDependencies) {
    private val lazyRepository = lazy { createRepository(dependencies) }
    private val repository : BalanceTopUpAnalytics
        get() = lazyRepository.value

    private val currentShiftIdUseCase = GetCurrentShiftIdUseCase(dependencies.logisticsCouriersApi)
    private val navigator = dependencies.navigator

    /**
     * Kotlin runs property initializers in declaration order, so this must stay below the fields
     * it reads.
     */
    val viewModel = ChooseTypeTopUpBalanceViewModel(
        repository,
        dependencies.configRepository,
        navigator,
        currentShiftIdUseCase,
    )

    private fun createRepository(dependencies : BalanceTopUpDependencies) = BalanceTopUpAnalytics(
        dependencies.analyticsReporter,
    )

}
