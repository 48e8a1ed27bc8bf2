/*
 * Navigation contract for opening the OTP screen with a phone number and for going back.
 */
package uz.uzum.tezkor.phone.di

interface OtpNavigator {
    fun openOtp(formattedPhone: String, unformattedPhone: String)

    fun goBack()
}
