package debug

import okhttp3.Interceptor

/** Extra interceptors that the debug plugin puts at the head of every client. */
interface DebugFeatureFlags {
    val interceptors: Set<Interceptor>
}

/** Time of the debug override of the remote config, if any. */
interface DebugFirebaseConfig {
    fun getTimestamp(): Long?
}

interface DebugLogsRepository

interface DebugNetworkInterceptor

/** What the application hands the debug plugin (DebugApplicationModule). */
interface DebugApplicationPluginDependencies

interface DebugSettingsConfig

interface BaseUrlSource

interface ContextProvider
