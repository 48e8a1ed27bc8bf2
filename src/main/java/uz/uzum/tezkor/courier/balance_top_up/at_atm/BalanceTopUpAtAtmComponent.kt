/*
 * Builds the ATM top-up screen's view model from the shared balance top-up dependencies and the
 * screen data. It also creates the analytics wrapper and the shift-id use case, and passes the
 * Logger object in as defaults.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import app.courier.logging.Logger
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpAnalytics
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpDependencies
import uz.uzum.tezkor.courier.balance_top_up.GetCurrentShiftIdUseCase

internal class BalanceTopUpAtAtmComponent(
    screenData: BalanceTopUpAtAtmScreenData,
    dependencies: BalanceTopUpDependencies,
) {

    private val defaults by lazy { Logger }

    private val api by lazy {
        BalanceTopUpAnalytics(dependencies.analyticsReporter)
    }

    private val shiftIdUseCase = GetCurrentShiftIdUseCase(dependencies.logisticsCouriersApi)

    private val repository = dependencies.navigator

    /**
     * The view model is created as soon as the component is constructed, so the lazy api and
     * defaults values are resolved at that moment.
     */
    val viewModel = BalanceTopUpAtAtmViewModel(
        api,
        screenData,
        repository,
        dependencies.dispatchers,
        dependencies.configRepository,
        dependencies.permissionChecker,
        defaults,
        shiftIdUseCase
    )
}
