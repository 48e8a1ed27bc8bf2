/*
 * Drives OneSignal setup from an auth flow. While a user is present, it follows config updates and
 * initializes OneSignal with the environment's app id and the config's external courier ID;
 * otherwise it removes the external user ID. collectLatest on both flows cancels the running
 * branch when a new value arrives, so a new auth value stops the config collection.
 * startInitializingPushMessages suspends while the auth flow is collected.
 */
package uz.uzum.tezkor.push_messages.domain

import android.content.Context
import app.courier.home.ConfigSnapshot
import app.push.di.PushMessagesEnvironmentProvider
import app.push.di.PushMessagesFlowSource
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.collectLatest
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto
import uz.uzum.tezkor.push_messages.PushMessagesEnvironment

class PushMessagesInitializer(
    private val context: Context,
    private val configRepository: ConfigSnapshot,
    private val authRepository: PushMessagesFlowSource,
    private val environmentRepository: PushMessagesEnvironmentProvider
) {
    private fun initOneSignalSdk() {
        // This is used for any auth value other than true, and it only removes the external user
        // ID.
        OneSignal.removeExternalUserId()
    }

    private fun resolveAppId(): String {
        val environment = environmentRepository.getEnvironment()
        return when (environment) {
            PushMessagesEnvironment.DEV -> DEV_APP_ID
            PushMessagesEnvironment.STABLE -> STABLE_APP_ID
            PushMessagesEnvironment.PRODUCTION -> PRODUCTION_APP_ID
        }
    }

    private suspend fun setupForCurrentUser() {
        // If updates is null, this returns at once and nothing is set up; each update must be an
        // AppConfigDto or the cast throws.
        configRepository.updates?.collectLatest { update ->
            val config = update as AppConfigDto
            val externalUserID = config.pushMessages.externalCourierID

            // These calls repeat on every config update, so a changed externalCourierID replaces
            // the previous one.
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
            OneSignal.initWithContext(context)
            OneSignal.setAppId(resolveAppId())
            OneSignal.setExternalUserId(externalUserID)
        }
    }

    suspend fun startInitializingPushMessages() {
        authRepository.messagesFlow.collectLatest { hasUser ->
            when (hasUser) {
                true -> setupForCurrentUser()
                else -> initOneSignalSdk()
            }
        }
    }

    companion object {
        /** OneSignal app id for the dev environment. */
        private const val DEV_APP_ID = "YOUR_ONESIGNAL_DEV_APP_ID"

        /** OneSignal app id for the stable environment (same as dev). */
        private const val STABLE_APP_ID = "YOUR_ONESIGNAL_DEV_APP_ID"

        /** OneSignal app id for the production environment. */
        private const val PRODUCTION_APP_ID = "YOUR_ONESIGNAL_PRODUCTION_APP_ID"
    }
}
