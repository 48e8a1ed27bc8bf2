/*
 * Keeps the profile dependencies so that the cash sheet's view model can be made on demand.
 */
package factory

import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileDependencies
import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileWorkingWithCashBottomSheetViewModel

/**
 * Builds the working-with-cash sheet's view model from the profile screen's dependencies.
 */
class CashRouter(private val dependencies: ProfileDependencies) {
    /**
     * Each call makes a new view model and reads every collaborator again through the profile
     * dependencies' getters, in the constructor's argument order.
     */
    fun create() = ProfileWorkingWithCashBottomSheetViewModel(
        dependencies.getUrlLauncher(),
        dependencies.getRefillBalanceFlowLauncher(),
        dependencies.getProfileConfig(),
        dependencies.getProfileAnalytics(),
        dependencies.getConfigRepository(),
        dependencies.getProfileNavigator(),
    )
}
