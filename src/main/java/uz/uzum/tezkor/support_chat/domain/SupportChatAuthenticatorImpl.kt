/*
 * Fetches chat credentials from SupportChatAuthRepository and logs the user into the Zendesk SDK
 * with them, turning the SDK's callback-based login into one suspending AuthResult. A repository
 * failure returns Failure before any SDK call. Logout clears conversation tags and fields before
 * logging the user out.
 */
package uz.uzum.tezkor.support_chat.domain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PostAppSupportChatAuthResponseDto
import uz.uzum.tezkor.support_chat.data.SupportChatAuthRepository
import zendesk.android.Zendesk

class SupportChatAuthenticatorImpl(
    private val supportChatAuthRepository: SupportChatAuthRepository
) : ZendeskSessionManager {

    override suspend fun authenticate(z: Zendesk): AuthResult {
        val result = supportChatAuthRepository.getSupportChatAuth()

        // Check if request failed
        result.exceptionOrNull()?.let {
            return AuthResult.Failure(it)
        }

        // Extract success
        val supportChatAuth = result.getOrNull()!!
        // A Result with no exception holds a success value, so this non-null assertion depends on
        // the failure check above running first.
        return logInUser(z, supportChatAuth)
    }

    override suspend fun logout(z: Zendesk) {
        z.messaging.clearConversationTags()
        z.messaging.clearConversationFields()
        z.logoutUser()
    }

    private suspend fun logInUser(
        z: Zendesk,
        dto: PostAppSupportChatAuthResponseDto
    ): AuthResult {
        val replayFlow = ReplayValueFlow<AuthResult>()

        // first() suspends until either callback emits, so the login outcome is returned directly.
        // coroutineScope does not return until the emit coroutines launched from the callbacks
        // have finished.
        return coroutineScope {
            z.loginUser(
                dto.jwt,
                { user ->
                    // Apply conversation tags and fields on successful login
                    z.messaging.setConversationTags(dto.conversationTags)
                    z.messaging.setConversationFields(dto.conversationFields)
                    launch { replayFlow.emit(AuthResult.Success(user)) }
                },
                { e ->
                    launch { replayFlow.emit(AuthResult.Failure(e)) }
                }
            )

            // Wait for whichever callback reports first
            replayFlow.first()
        }
    }
}
