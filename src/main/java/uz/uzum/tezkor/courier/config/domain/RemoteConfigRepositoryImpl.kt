/*
 * Serves typed config values, taking each from the debug store first and otherwise from Firebase
 * Remote Config. initialize must run before remote values can appear, because until it stores the
 * instance every remote lookup yields null. Values whose source is the built-in static defaults
 * also read as null, so a key with no remote value looks absent to callers.
 */
package uz.uzum.tezkor.courier.config.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import app.courier.home.ConfigReader
import app.courier.home.ExperimentalRemoteConfig
import app.courier.home.ConfigStore
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.courier.logging.Logger

@OptIn(ExperimentalRemoteConfig::class)
class RemoteConfigRepositoryImpl(
    private val settings: FirebaseRemoteConfigSettings,
    private val fetchLogger: RemoteConfigFetchLogger,
    private val debugValues: ConfigStore,
) : ConfigReader {
    /**
     * This is null until initialize sets it, and stays null if initialize never runs.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null
    private val logger = Logger.FACTORY.create("RemoteConfigRepository")

    // Debug values take precedence over remote ones
    override fun getString(key: String): String? =
        debugValues.getString(key) ?: getRemoteValue(key)?.asString()

    override fun getLong(key: String): Long? =
        debugValues.getLong(key) ?: getRemoteValue(key)?.asLong()

    fun getBoolean(key: String): Boolean? =
        debugValues.getBoolean(key) ?: getRemoteValue(key)?.asBoolean()

    fun getDouble(key: String): Double? =
        debugValues.getDouble(key) ?: getRemoteValue(key)?.asDouble()

    // Static (built-in default) values are treated as absent
    private fun getRemoteValue(key: String): FirebaseRemoteConfigValue? =
        remoteConfig?.getValue(key)?.takeUnless { it.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC }

    suspend fun initialize() {
        coroutineScope {
            launch {
                val r = FirebaseRemoteConfig.getInstance()
                r.setConfigSettingsAsync(settings)
                r.fetch()
                    .addOnCompleteListener { fetchTask ->
                        if (fetchTask.isSuccessful) r.activate()
                        fetchLogger.logFetchResult(r, fetchTask)
                    }
                    .addOnFailureListener {
                        logger.logThrowable(it)
                    }
                // This is assigned right after the fetch starts, not when it completes, so reads
                // in between see the values the instance already has active.
                remoteConfig = r
            }
        }
    }
}
