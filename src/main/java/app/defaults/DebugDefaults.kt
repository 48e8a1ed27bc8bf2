package app.defaults

import android.content.Context
import debug.DebugFeatureFlags
import debug.DebugFirebaseConfig
import debug.DebugLogsRepository
import debug.DebugNetworkInterceptor
import okhttp3.Interceptor
import uz.uzum.tezkor.courier.debug.DebugRudderStackConfig

/** No extra interceptors. */
class EmptySetProvider : DebugFeatureFlags {
    override val interceptors: Set<Interceptor> = emptySet()
}

/** No debug override of the remote config. */
class NullLongProvider : DebugFirebaseConfig {
    override fun getTimestamp(): Long? = null
}

class InstallIdProvider : DebugLogsRepository

class DefaultNoOpConfig : DebugNetworkInterceptor

/**
 * The RudderStack keys are not in the repository: the write key and control plane URL are empty. A
 * non-production environment posts its events to the data plane URL that the "debug_settings"
 * preferences hold under "rudderstack_data_plane_url" (e.g. the backend stand-in on this machine);
 * production, or no such setting, answers an empty one.
 */
class DebugRudderStackConfigImpl(context: Context) : DebugRudderStackConfig {
    private val preferences = context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE)

    override fun getBaseUrl(environment: DebugRudderStackConfig.Environment): String = ""
    override fun getWriteKey(environment: DebugRudderStackConfig.Environment): String = ""
    override fun getDataPlaneUrl(environment: DebugRudderStackConfig.Environment): String =
        if (environment == DebugRudderStackConfig.Environment.PRODUCTION) ""
        else preferences.getString("rudderstack_data_plane_url", null) ?: ""
}
