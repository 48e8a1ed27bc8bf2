/*
 * Launches a flow into the given FragmentManager and suspends until it returns content shown or a
 * retryable error.
 */
package uz.uzum.tezkor.courier.profile_screen

import androidx.fragment.app.FragmentManager

interface ProfileBelsaRiaFlowLauncher {
    suspend fun launch(fragmentManager: FragmentManager): BelsaRiaLaunchStatus

    enum class BelsaRiaLaunchStatus {
        CONTENT_SHOWN,
        RETRYABLE_ERROR
    }
}
