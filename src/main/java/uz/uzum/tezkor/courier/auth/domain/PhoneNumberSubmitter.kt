/*
 * Turns submitted phone numbers into OTP request events on a shared flow that observers collect.
 */
package uz.uzum.tezkor.courier.auth.domain

import auth.PhoneNumberSource
import kotlinx.coroutines.flow.MutableSharedFlow

class PhoneNumberSubmitter : PhoneNumberSource {

    /**
     * No replay and no buffer: an event emitted while nobody collects is lost, and late collectors
     * never see earlier numbers.
     */
    private val phoneEvents = MutableSharedFlow<PhoneNumberSource.OtpRequestEvent>()

    override fun observeOtpRequests() = phoneEvents

    /**
     * Suspends until every current collector has received the event.
     */
    suspend fun submitPhone(unformattedPhone: String) {
        phoneEvents.emit(value = PhoneNumberSource.OtpRequestEvent(unformattedPhone))
    }
}
