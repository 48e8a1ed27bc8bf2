/*
 * Resolves each OtpResources message from Android string resources through the given Context; the
 * phone-taking variants pass the phone as a format argument.
 */
package uz.uzum.tezkor.otp.presentation

import android.content.Context
import res.R

class OtpResourcesImpl(
    private val context: Context
) : OtpResources {
    override fun invalidCodeMessage() = context.getString(R.string.otp_invalid_code)
    override fun tooEarlyMessage() = context.getString(R.string.otp_too_early)
    override fun tooManyRequestsMessage() = context.getString(R.string.otp_too_many_requests)
    /**
     * getString with an argument substitutes the phone into the resource's format placeholder.
     */
    override fun phoneNotFoundMessage(phone: String) =
        context.getString(R.string.otp_phone_not_found, phone)
    override fun identityNotFoundMessage(phone: String) =
        context.getString(R.string.otp_phone_not_found, phone)
    override fun identityBlockedMessage(phone: String) =
        context.getString(R.string.otp_identity_blocked, phone)
    override fun unknownErrorMessage() =
        context.getString(R.string.otp_unknown_error)

}
