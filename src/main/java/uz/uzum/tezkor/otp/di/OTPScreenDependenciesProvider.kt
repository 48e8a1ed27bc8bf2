/*
 * Implemented by the parent fragment or the activity that hosts the OTP screen.
 */
package uz.uzum.tezkor.otp.di

interface OTPScreenDependenciesProvider {
    fun getDependencies(): OTPScreenDependencies
}
