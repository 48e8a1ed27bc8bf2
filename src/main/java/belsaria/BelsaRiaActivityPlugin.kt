package belsaria

import uz.uzum.tezkor.courier.balance_refill.BelsaRiaFlowLauncher

/** The refill flow as the activity holds it: its launcher and its navigator. */
abstract class BelsaRiaActivityPlugin {
    abstract val flowLauncher: BelsaRiaFlowLauncher
    abstract val navigator: BelsaRiaNavigator
}
