/*
 * Connects the auth screen to the domain by exposing the interactor's state flow and passing
 * tokens from the UI to the repository.
 */
package uz.uzum.tezkor.courier.auth.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import uz.uzum.tezkor.courier.auth.domain.AuthRepositoryImpl
import uz.uzum.tezkor.courier.auth.domain.AuthStateInteractor
import uz.uzum.tezkor.courier.auth.domain.AuthTokens

internal class AuthViewModel(
    authStateInteractor: AuthStateInteractor,
    private val authRepository: AuthRepositoryImpl,
) : ViewModel() {

    /**
     * flowOn moves the upstream state flow onto Dispatchers.Default; collectors still receive
     * values in their own context.
     */
    val state = authStateInteractor.getState().flowOn(Dispatchers.Default)

    /**
     * Takes the refresh token first, and named arguments keep the two tokens in the right fields;
     * the save is cancelled if the ViewModel is cleared first.
     */
    fun onAuthTokensReady(refreshToken: String, accessToken: String) {
        viewModelScope.launch {
            authRepository.updateTokens(
                AuthTokens(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                ),
            )
        }
    }
}
