/*
 * Single completion callback, which the host supplies through OTPScreenDependencies as the
 * navigator.
 */
package uz.uzum.tezkor.otp.di

interface OTPCompletionListener {
    fun onCompleted()
}
