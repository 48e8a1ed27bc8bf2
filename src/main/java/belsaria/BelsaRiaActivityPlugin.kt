package belsaria

import uz.uzum.tezkor.courier.balance_refill.BelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditionsRepository
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaFlowLauncherImpl

/** The refill flow as the activity holds it: its launcher and its navigator. */
abstract class BelsaRiaActivityPlugin {
    abstract val flowLauncher: BelsaRiaFlowLauncher
    abstract val navigator: BelsaRiaNavigator

    companion object {
        /** The refill flow over the billing service: its conditions decide what the launcher shows. */
        fun create(dependencies: BelsaRiaDependencies): BelsaRiaActivityPlugin = object : BelsaRiaActivityPlugin() {
            override val navigator: BelsaRiaNavigator = dependencies.belsaRiaNavigator
            override val flowLauncher: BelsaRiaFlowLauncher = BelsaRiaFlowLauncherImpl(
                BelsaRiaConditionsRepository(dependencies.logisticsBillingApi), dependencies.context, navigator,
            )
        }
    }
}
