/*
 * Implements TokenRefresher without fetching any token: each refresh call sends the auth flow back
 * to the phone-number entry state.
 */
package uz.uzum.tezkor.courier.auth.presentation

import uz.uzum.tezkor.courier.auth.domain.AuthState
import uz.uzum.tezkor.courier.auth.domain.AuthStateInteractor
import uz.uzum.tezkor.otp.di.TokenRefresher

class AuthStateResetter(
    private val authStateInteractor: AuthStateInteractor,
) : TokenRefresher {
    override suspend fun refreshToken() {
        authStateInteractor.emitState(AuthState.EnterPhoneNumber)
    }
}
