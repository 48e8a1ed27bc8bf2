/*
 * Exposes the repository's login state as a feature toggle, asking the repository again on every
 * read of isEnabled.
 */
package uz.uzum.tezkor.courier.di.activity

import app.resources4.FeatureToggle
import auth.AuthRepository

class AuthStateAdapter(private val authRepository: AuthRepository) :
    FeatureToggle {
    override val isEnabled: Boolean
        get() = authRepository.isLoggedIn()
}
