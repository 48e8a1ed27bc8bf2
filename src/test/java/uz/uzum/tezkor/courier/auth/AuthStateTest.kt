/*
 * Checks that AuthStateInteractor starts at EnterPhoneNumber and returns the last emitted state.
 * AuthStateResetter's refreshToken puts it back to EnterPhoneNumber. Each check reads
 * getState().first(), so the state flow must replay its latest value.
 */
package uz.uzum.tezkor.courier.auth

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.uzum.tezkor.courier.auth.domain.AuthState
import uz.uzum.tezkor.courier.auth.domain.AuthStateInteractor
import uz.uzum.tezkor.courier.auth.presentation.AuthStateResetter
import uz.uzum.tezkor.otp.presentation.OTPScreenModel

class AuthStateTest {
    @Test
    fun loginStartsAtThePhoneAndAResetLeavesTheCodeStep() = runBlocking {
        val interactor = AuthStateInteractor()
        assertEquals(AuthState.EnterPhoneNumber, interactor.getState().first())

        val otp = AuthState.EnterOtp(OTPScreenModel(formattedPhone = "+998 90 123 45 67", unformattedPhone = "998901234567"))
        interactor.emitState(otp)
        assertEquals(otp, interactor.getState().first())

        // Resets from the code step, proving the reset does not depend on the current state being
        // the phone step.
        AuthStateResetter(interactor).refreshToken()
        assertEquals(AuthState.EnterPhoneNumber, interactor.getState().first())
    }
}
