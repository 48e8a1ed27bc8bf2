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
        return logInUser(z, supportChatAuth)
    }

    override suspend fun logout(z: Zendesk) {
        z.i().e()
        z.i().f()
        z.l()
    }

    private suspend fun logInUser(
        z: Zendesk,
        dto: PostAppSupportChatAuthResponseDto
    ): AuthResult {
        val replayFlow = ReplayValueFlow<AuthResult>()

        // The scope also waits for any emit launched by a callback to finish before returning the
        // first result.
        return coroutineScope {
            z.k(
                dto.jwt,
                { user ->
                    // Apply conversation tags and fields on successful login
                    z.i().b(dto.conversationTags)
                    z.i().c(dto.conversationFields)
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
