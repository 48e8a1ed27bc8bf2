package auth

import kotlinx.coroutines.flow.Flow

/** The phone numbers a one-time code was asked for, as the login submits them. */
interface PhoneNumberSource {
    fun observeOtpRequests(): Flow<OtpRequestEvent>

    data class OtpRequestEvent(val request: String)
}
