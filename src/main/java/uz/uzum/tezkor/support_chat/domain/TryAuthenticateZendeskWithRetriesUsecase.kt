/*
 * Tries Zendesk authentication up to three times and stops at the first Success. The outcome is
 * never returned to the caller.
 */
package uz.uzum.tezkor.support_chat.domain

import kotlinx.coroutines.delay
import zendesk.android.Zendesk

class TryAuthenticateZendeskWithRetriesUsecase(
    private val authenticator: ZendeskSessionManager
) {
    suspend fun tryAuthenticateZendeskWithRetries(zendesk: Zendesk) {
        repeat(3) { attempt ->
            val result = authenticator.authenticate(zendesk)
            if (result is AuthResult.Success) {
                return
            }

            // The wait also follows the third failure, before the function returns.
            val delayMillis = 3000L + (attempt * 3000L) // 3s, 6s, 9s
            delay(delayMillis)
        }
    }
}
