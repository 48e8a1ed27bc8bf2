/*
 * Lets the support chat module read login state through its own interface, while AuthRepository
 * stays the single source of that state.
 */
package uz.uzum.tezkor.courier.di.application

import auth.AuthRepository
import kotlinx.coroutines.flow.Flow
import supportchat.SupportChatApplicationLogInRepository

class SupportChatApplicationLogInRepositoryAdapter(
    private val authRepository: AuthRepository
) : SupportChatApplicationLogInRepository {
    /**
     * Emits exactly what AuthRepository.observeIsLoggedIn() emits.
     */
    override fun isLoggedIn(): Flow<Boolean> = authRepository.observeIsLoggedIn()
}
