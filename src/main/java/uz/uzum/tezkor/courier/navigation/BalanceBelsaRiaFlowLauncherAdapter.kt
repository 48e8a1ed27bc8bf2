/*
 * Maps the refill flow launcher's result onto the balance screen's own status type, value for
 * value, so the balance screen does not depend on the refill module's type.
 */
package uz.uzum.tezkor.courier.navigation

import androidx.fragment.app.FragmentManager
import uz.uzum.tezkor.courier.balance_refill.BelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.balance_screen.BalanceBelsaRiaFlowLauncher

class BalanceBelsaRiaFlowLauncherAdapter(
    private val belsaRiaFlowLauncher: BelsaRiaFlowLauncher,
) : BalanceBelsaRiaFlowLauncher {

    /**
     * As an expression, this when must cover every source status, so a new value there will not
     * compile until it is mapped here.
     */
    override suspend fun launchBelsaRiaFlowOrShowError(
        fragmentManager: FragmentManager
    ): BalanceBelsaRiaFlowLauncher.BelsaRiaLaunchStatus = when (
        belsaRiaFlowLauncher.launch(fragmentManager)
    ) {
        BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN -> {
            BalanceBelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN
        }

        BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.RETRYABLE_ERROR -> {
            BalanceBelsaRiaFlowLauncher.BelsaRiaLaunchStatus.RETRYABLE_ERROR
        }
    }
}
