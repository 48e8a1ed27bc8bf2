/*
 * Private SDK stages: not started, started, initialized with a successful chat result, or
 * authenticated.
 */
package uz.uzum.tezkor.support_chat.domain

private sealed interface SdkState {
    public data object NotStarted : SdkState
    public data object Started : SdkState
    public data class Initialized(
        val initializationStatus: ChatInitResult.Success
    ) : SdkState
    public data object Authenticated : SdkState
}
