/*
 * Adapts a downstream collector of OTP request items: each value is cast to
 * PhoneNumberSource.OtpRequestEvent, and its request is wrapped and forwarded. Any other type
 * throws ClassCastException.
 */
package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.FlowCollector
import otp.OtpRequestModel
import auth.PhoneNumberSource

class OtpRequestsMappedCollector<T>(
    private val collector: FlowCollector<OtpRequestModel.OtpRequestItem>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        collector.emit(OtpRequestModel.OtpRequestItem((value as PhoneNumberSource.OtpRequestEvent).request))
    }
}
