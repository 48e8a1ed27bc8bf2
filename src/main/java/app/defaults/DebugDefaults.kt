package app.defaults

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

/** The RudderStack keys are not in the repository: every environment answers an empty value. */
class DebugRudderStackConfigImpl : DebugRudderStackConfig {
    override fun getBaseUrl(environment: DebugRudderStackConfig.Environment): String = ""
    override fun getWriteKey(environment: DebugRudderStackConfig.Environment): String = ""
    override fun getDataPlaneUrl(environment: DebugRudderStackConfig.Environment): String = ""
}
