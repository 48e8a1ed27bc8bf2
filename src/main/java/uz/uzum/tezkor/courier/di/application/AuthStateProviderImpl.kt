/*
 * Exposes the auth repository's logged-in observation as ConfigUpdates.updates, calling
 * observeIsLoggedIn again on every read of the property.
 */
package uz.uzum.tezkor.courier.di.application

import auth.AuthRepository
import app.courier.home.ConfigUpdates

class AuthStateProviderImpl(
    private val authRepository: AuthRepository,
) : ConfigUpdates {

    override val updates get() = authRepository.observeIsLoggedIn()
}
