/*
 * Holds the current login screen in a StateFlow that starts at phone entry; observers always get
 * the latest state first.
 */
package uz.uzum.tezkor.courier.auth.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AuthStateInteractor {

    private val state = MutableStateFlow<AuthState>(value = INITIAL_STATE)

    fun getState(): Flow<AuthState> = state

    suspend fun emitState(authState: AuthState) {
        // StateFlow emit never suspends, and emitting a state equal to the current one notifies no
        // collector.
        state.emit(value = authState)
    }
}
