/*
 * Picks the RudderStack environment that matches the selected backend and builds a client for it.
 * The selected type is read on each call, and each call goes through create with the data-plane
 * URL, control-plane URL and write key that DebugRudderStackConfig gives for that environment.
 * Changing the backend therefore affects only clients built after the change.
 */
package uz.uzum.tezkor.courier.analytics

import android.content.Context
import com.rudderstack.android.sdk.core.RudderClient
import uz.uzum.tezkor.courier.debug.DebugRudderStackConfig
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase

/**
 * Provides a RudderStack client for the environment of the selected base URL.
 */
class RudderStackClientProvider(
    private val context: Context,
    private val getSelectedBaseUrlUsecase: GetSelectedBaseUrlUsecase,
    private val debugRudderStackConfig: DebugRudderStackConfig,
) {

    fun createRudderClient(): RudderClient {
        val selectedType = getSelectedBaseUrlUsecase.getSelectedBaseUrlType()
        // The when has no else branch, so adding a base URL type stops compilation until that type
        // is mapped here.
        val environment = when (selectedType) {
            GetSelectedBaseUrlUsecase.SelectedBaseUrlType.DEV -> DebugRudderStackConfig.Environment.DEV
            GetSelectedBaseUrlUsecase.SelectedBaseUrlType.STABLE -> DebugRudderStackConfig.Environment.STABLE
            GetSelectedBaseUrlUsecase.SelectedBaseUrlType.PRODUCTION -> DebugRudderStackConfig.Environment.PRODUCTION
        }

        // The control-plane URL comes from getBaseUrl, and the data-plane URL comes from its own
        // getter.
        return create(
            context = context,
            dataPlaneUrl = debugRudderStackConfig.getDataPlaneUrl(environment),
            controlPlaneUrl = debugRudderStackConfig.getBaseUrl(environment),
            writeKey = debugRudderStackConfig.getWriteKey(environment),
        )
    }
}
