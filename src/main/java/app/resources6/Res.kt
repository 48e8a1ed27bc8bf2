/*
 * Maps the phone screen's error cases to string ids of the courier app's R class. Each value is an
 * int id that getString reads.
 */
package app.resources6

import uz.uzum.tezkor.courier.R

/** The phone screen's messages. */
object Res {
    object StringRes {
        val genericError = R.string.error_generic
        val networkError = R.string.error_network
        val sendCodeTooEarly = R.string.otp_too_early
        val sendCodeTooManyRequests = R.string.otp_too_many_requests
        val sendCodeFailed = R.string.phone_send_code_failed
        val unknownError = R.string.otp_unknown_error
    }
}
