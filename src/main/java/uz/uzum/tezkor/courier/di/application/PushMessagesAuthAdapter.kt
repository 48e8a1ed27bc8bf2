package uz.uzum.tezkor.courier.di.application

import auth.AuthRepository
import kotlinx.coroutines.flow.Flow
import app.push.di.PushMessagesFlowSource

/**
 * Unscoped: a new adapter is created for each injection.
 */
internal class PushMessagesAuthAdapter(
    private val authRepository: AuthRepository,
) : PushMessagesFlowSource {

    /**
     * A getter, so observeIsLoggedIn is called on every read instead of being cached.
     */
    override val messagesFlow: Flow<*>
        get() = authRepository.observeIsLoggedIn()
}
