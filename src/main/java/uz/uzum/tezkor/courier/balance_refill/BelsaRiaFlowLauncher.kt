/*
 * Suspending launch into a fragment manager that reports either shown content or a retryable
 * error.
 */
package uz.uzum.tezkor.courier.balance_refill

import androidx.fragment.app.FragmentManager

interface BelsaRiaFlowLauncher {

    suspend fun launch(fragmentManager: FragmentManager): BelsaRiaLaunchStatus

    enum class BelsaRiaLaunchStatus {
        CONTENT_SHOWN,
        RETRYABLE_ERROR,
    }

}
