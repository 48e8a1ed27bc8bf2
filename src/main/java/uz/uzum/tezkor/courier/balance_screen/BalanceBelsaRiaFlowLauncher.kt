package uz.uzum.tezkor.courier.balance_screen

import androidx.fragment.app.FragmentManager

/**
 * Launches the balance refill flow from the balance screen.
 */
interface BalanceBelsaRiaFlowLauncher {

    /**
     * Outcomes of a launch: content reached, or an error the user can retry.
     */
    enum class BelsaRiaLaunchStatus {
        CONTENT_SHOWN,
        RETRYABLE_ERROR,
    }

    suspend fun launchBelsaRiaFlowOrShowError(fragmentManager: FragmentManager): BelsaRiaLaunchStatus
}
