/*
 * Turns OTP verification into a stream of results instead of exceptions. Each token the repository
 * emits becomes a TokenResponseModel.Token. Any failure is logged, and Gson reads a name from its
 * HTTP error body. That name is mapped to an Error reason, which is emitted in place of the
 * exception.
 */
package uz.uzum.tezkor.otp.domain

import app.auth.UserName
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import logging.Logger
import retrofit2.HttpException

class GetAuthTokenUseCase(
    private val otpRepository: OtpRepository,
    private val gson: Gson,
) {
    /**
     * flowOn moves only the repository's upstream work onto the IO dispatcher, while map and catch
     * run in the collector's context.
     */
    @Suppress("TooGenericExceptionCaught")
    fun execute(code: String, phone: String): Flow<TokenResponseModel> = otpRepository
        .verifyOtp(code, phone)
        .flowOn(Dispatchers.IO)
        .map<_, TokenResponseModel> { response ->
            TokenResponseModel.Token(
                accessToken = response.accessToken,
                refreshToken = response.refreshToken,
                expiresIn = response.expiresIn,
                tokenType = response.tokenType,
            )
        }.catch { error ->
            Logger.create("GetAuthTokenUseCase").logThrowable(error)
            // A non-HTTP error, a missing body or unparseable JSON leaves errorName null, which
            // falls through to UNKNOWN_ERROR.
            val errorName = (error as? HttpException)
                ?.response()
                ?.errorBody()
                ?.string()
                ?.let { json ->
                    try {
                        gson.fromJson(json, UserName::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ?.name
            val reason = when (errorName) {
                "validate_otp_not_found" -> TokenResponseModel.Error.Reason.PHONE_NOT_FOUND
                "identity_not_found" -> TokenResponseModel.Error.Reason.IDENTITY_NOT_FOUND
                "validate_otp_error" -> TokenResponseModel.Error.Reason.UNKNOWN_ERROR
                "send_otp_error" -> TokenResponseModel.Error.Reason.UNKNOWN_ERROR
                "identity_blocked" -> TokenResponseModel.Error.Reason.IDENTITY_BLOCKED
                "send_otp_max_requests" -> TokenResponseModel.Error.Reason.TOO_MANY_REQUESTS
                "validate_otp_invalid_code" -> TokenResponseModel.Error.Reason.INVALID_CODE
                "send_otp_too_early" -> TokenResponseModel.Error.Reason.TOO_EARLY_TO_REQUEST_NEW_CODE
                else -> TokenResponseModel.Error.Reason.UNKNOWN_ERROR
            }
            // Emitting inside catch ends the flow normally with this one Error, after any tokens
            // already emitted.
            emit(TokenResponseModel.Error(reason))
        }
}
