package otp

import kotlinx.coroutines.flow.Flow

/** The phone numbers the login asked a one-time code for, as the debug screen lists them. */
interface OtpRequestModel {
    fun observeOtpRequests(): Flow<OtpRequestItem>

    data class OtpRequestItem(val request: String)
}
