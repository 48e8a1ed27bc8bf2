package app.belsaria

import balance.BalanceRefillActivityPlugin
import balance.BalanceRefillDependencies
import balance.BalanceRefillNavigator
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditionsRepository
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaFlowLauncherImpl

class BelsaRiaComponent(
    private val dependencies: BalanceRefillDependencies,
) : BalanceRefillActivityPlugin() {

    /**
     * Built once per component, so the launcher always uses this single repository instance.
     */
    private val repository = BelsaRiaConditionsRepository(
        billingApi = dependencies.logisticsBillingApi,
    )
    override val launcher = BelsaRiaFlowLauncherImpl(
        repository = repository,
        context = dependencies.context,
        flowNavigator = dependencies.navigator,
    )

    /**
     * Read through on every access, so it matches the navigator the launcher was given.
     */
    override val navigator: BalanceRefillNavigator
        get() = dependencies.navigator
}
