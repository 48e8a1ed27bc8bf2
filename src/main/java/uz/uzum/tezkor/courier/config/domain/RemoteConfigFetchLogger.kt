/*
 * Formats a finished Remote Config fetch into one log message: the outcome, then each key with its
 * string value, one bullet per line.
 */
package uz.uzum.tezkor.courier.config.domain

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigFetchLogger() {
    fun logFetchResult(remoteConfig: FirebaseRemoteConfig, fetchTask: Task<Void>) {
        val finalResultMsg = if (fetchTask.isSuccessful) "SUCCESS" else "ERROR"
        val configs = remoteConfig.all.toList()
        val allRemoteConfigs = configs.joinToString("\n  ● ") { (key, value) -> "$key: ${value.asString()}" }
        fetchTask.exception?.printStackTrace()

        // An empty config gets a short message instead of an empty bracketed list.
        if (configs.isEmpty()) {
            Log.i("RemoteConfig", "Config fetch $finalResultMsg. No values provided")
        } else {
            Log.i("RemoteConfig", "Config fetch $finalResultMsg. Values:[\n  ● $allRemoteConfigs\n]")
        }
    }
}
