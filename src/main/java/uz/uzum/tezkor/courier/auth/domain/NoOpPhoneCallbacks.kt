/*
 * Implements the phone navigator with a close that does nothing.
 */
package uz.uzum.tezkor.courier.auth.domain

import uz.uzum.tezkor.phone.di.PhoneNavigator

internal class NoOpPhoneCallbacks : PhoneNavigator {
    override fun close() = Unit
}
