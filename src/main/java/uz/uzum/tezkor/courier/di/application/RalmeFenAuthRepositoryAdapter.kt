package uz.uzum.tezkor.courier.di.application

import auth.AuthRepository
import app.shift.offer.ShiftStateSource

class RalmeFenAuthRepositoryAdapter(
    private val authRepository: AuthRepository
) : ShiftStateSource {
    /**
     * Forwards AuthRepository.observeIsLoggedIn() unchanged; no mapping or filtering is added.
     */
    override fun observe() = authRepository.observeIsLoggedIn()
}
