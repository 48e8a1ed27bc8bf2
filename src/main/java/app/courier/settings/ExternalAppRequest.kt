package app.courier.settings

import android.content.Intent

/**
 * An intent to start in another app, with what the error dialog shows (and copies) when no app
 * takes it.
 */
data class ExternalAppRequest(
    val intent: Intent,
    val item: ExternalAppItem,
)

data class ExternalAppItem(
    val title: String,
    val body: CharSequence,
    val clipboardText: String?,
)

sealed class LaunchResult {
    data object Success : LaunchResult()

    data class Failure(val throwable: Throwable) : LaunchResult()
}
