package uz.uzum.tezkor.courier.auth.domain

import authapi.PhoneNumberSource
import kotlinx.coroutines.flow.MutableSharedFlow

class PhoneNumberSubmitter : PhoneNumberSource {

    /**
     * It has no replay or buffer. An event emitted while nothing collects is dropped, and emit
     * waits for every active collector.
     */
    private val phoneEvents = MutableSharedFlow<PhoneNumberSource.OtpRequestEvent>()

    suspend fun submitPhone(unformattedPhone: String) {
        phoneEvents.emit(value = PhoneNumberSource.OtpRequestEvent(unformattedPhone))
    }
}
