package payoutsapi

import payouts.PayoutsComponentDependencies

/** Implemented by the activity that hosts the payouts screen. */
interface PayoutsScreenDependenciesProvider {
    fun payoutsDependencies(): PayoutsComponentDependencies
}
