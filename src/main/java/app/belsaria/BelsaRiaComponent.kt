/*
 * Implements the activity plugin with a conditions repository built on the billing API. It also
 * builds a flow launcher that combines that repository with the context and navigator from
 * dependencies.
 */
package app.belsaria

import belsaria.BelsaRiaActivityPlugin
import belsaria.BelsaRiaDependencies
import belsaria.BelsaRiaNavigator
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditionsRepository
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaFlowLauncherImpl

class BelsaRiaComponent(
    private val dependencies: BelsaRiaDependencies,
) : BelsaRiaActivityPlugin() {

    private val repository = BelsaRiaConditionsRepository(
        logisticsBillingApi = dependencies.logisticsBillingApi,
    )
    override val flowLauncher = BelsaRiaFlowLauncherImpl(
        refillConditionsRepository = repository,
        context = dependencies.context,
        navigator = dependencies.belsaRiaNavigator,
    )

    /**
     * A getter, not a stored value, so each read returns whatever dependencies currently holds.
     */
    override val navigator: BelsaRiaNavigator
        get() = dependencies.belsaRiaNavigator
}
