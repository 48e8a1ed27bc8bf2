/*
 * Sealed credential type: a JWT, a session token, or Empty when there is none.
 */
package zendesk.conversationkit.android.model

internal sealed class AuthCredential {
    data class Jwt(val value: String) : AuthCredential()
    data class SessionToken(val value: String) : AuthCredential()

    object Empty : AuthCredential()
}
