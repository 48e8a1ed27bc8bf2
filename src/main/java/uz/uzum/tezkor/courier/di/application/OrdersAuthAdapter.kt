/*
 * Lets the orders feature observe login state by passing AuthRepository.observeIsLoggedIn through
 * as its FlowSourceWithState.
 */
package uz.uzum.tezkor.courier.di.application

import auth.AuthRepository
import kotlinx.coroutines.flow.Flow
import orders.di.FlowSourceWithState

@CourierScope
internal class OrdersAuthAdapter(
    private val authRepository: AuthRepository,
) : FlowSourceWithState {
    override fun observeState(): Flow<*> = authRepository.observeIsLoggedIn()
}
