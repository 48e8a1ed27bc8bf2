/*
 * Holds serializable settings for a realtime connection.
 */
package zendesk.conversationkit.android.model

import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

/**
 * retryInterval and connectionDelay are measured in timeUnit, which defaults to seconds when the
 * input omits it.
 */
@Serializable
internal data class RealtimeSettings(
    val enabled: Boolean,
    val baseUrl: String,
    val retryInterval: Long,
    val maxConnectionAttempts: Int,
    val connectionDelay: Long,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val appId: String,
    val userId: String
)
