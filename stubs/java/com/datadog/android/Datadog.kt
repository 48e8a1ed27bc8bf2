// Stand-in for the Datadog Android SDK 1.x core API (com.datadog.android.Datadog), which no
// registry serves: only the members the app calls. It keeps the configuration it is initialized
// with, and batches the logs and RUM events written to it: each second, the waiting events of each
// feature are posted as one JSON array to <intake>/api/v2/logs or /api/v2/rum. The intake is the
// `datadog.intake` system property (e.g. the backend stand-in on this machine); while none is set,
// events are dropped. A failed post keeps its batch for the next one.
package com.datadog.android

import android.content.Context
import com.google.gson.Gson
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object Datadog {
    var credentials: Credentials? = null
        private set
    var configuration: Configuration? = null
        private set
    var trackingConsent: TrackingConsent? = null
        private set

    private val intake: String? get() = System.getProperty("datadog.intake")
    private val batches = mapOf("logs" to mutableListOf<Map<String, Any?>>(), "rum" to mutableListOf())
    private val http = OkHttpClient()

    init {
        Executors.newSingleThreadScheduledExecutor { Thread(it, "datadog-upload").apply { isDaemon = true } }
            .scheduleWithFixedDelay({ runCatching { upload() } }, 1, 1, TimeUnit.SECONDS)
    }

    fun isInitialized(): Boolean = configuration != null

    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent,
    ) {
        this.credentials = credentials
        this.configuration = configuration
        this.trackingConsent = trackingConsent
        synchronized(batches) { batches.values.forEach { it.clear() } }
    }

    /** Adds an event of [feature] ("logs" or "rum") to its next batch, when the configuration enables it. */
    fun write(feature: String, event: Map<String, Any?>) {
        val config = configuration ?: return
        if (intake == null || !(if (feature == "logs") config.logsEnabled else config.rumEnabled)) return
        synchronized(batches) { batches.getValue(feature) += event + ("date" to System.currentTimeMillis()) }
    }

    private fun upload() {
        val url = intake ?: return
        for ((feature, events) in batches) {
            val batch = synchronized(batches) { events.toList().also { events.clear() } }
            if (batch.isEmpty()) continue
            val request = Request.Builder().url(url.trimEnd('/') + "/api/v2/" + feature)
                .header("DD-API-KEY", credentials?.clientToken.orEmpty())
                .post(Gson().toJson(batch).toRequestBody("application/json".toMediaType()))
                .build()
            val posted = runCatching { http.newCall(request).execute().use { it.isSuccessful } }.getOrDefault(false)
            if (!posted) synchronized(batches) { events.addAll(0, batch) }
        }
    }
}

/** The Datadog region that data would be sent to. */
enum class DatadogSite { US1, EU1 }
