package uz.uzum.tezkor.courier.navigation

import androidx.fragment.app.FragmentManager
import uz.uzum.tezkor.courier.balance_refill.BelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.profile_screen.ProfileBelsaRiaFlowLauncher

/**
 * Translates the status from the balance refill launcher into the profile module's own status
 * type, one value to one value.
 */
class ProfileBelsaRiaFlowLauncherAdapter(
    private val belsaRiaFlowLauncher: BelsaRiaFlowLauncher,
) : ProfileBelsaRiaFlowLauncher {

    /**
     * The when is an exhaustive expression, so a new status in BelsaRiaFlowLauncher fails
     * compilation here until it is mapped.
     */
    override suspend fun launch(fragmentManager: FragmentManager): ProfileBelsaRiaFlowLauncher.BelsaRiaLaunchStatus =
        when (belsaRiaFlowLauncher.launch(fragmentManager)) {
            BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN ->
                ProfileBelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN

            BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.RETRYABLE_ERROR ->
                ProfileBelsaRiaFlowLauncher.BelsaRiaLaunchStatus.RETRYABLE_ERROR
        }
}
