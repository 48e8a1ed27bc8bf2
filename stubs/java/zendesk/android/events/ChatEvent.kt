// Stand-in for the Zendesk messaging SDK's events (the SDK is not served): only the kinds that
// the app's support chat code matches on, plus the log-out that the stand-in reports.
package zendesk.android.events

sealed interface ChatEvent {
    data class AuthenticationFailed(val error: Throwable) : ChatEvent
    data object UserLoggedOut : ChatEvent
}
