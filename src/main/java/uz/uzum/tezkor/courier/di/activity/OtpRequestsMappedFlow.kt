/*
 * Presents a flow of OtpRequestEvent as a flow of OtpRequestItem. Each collect call starts a fresh
 * collection of origin through an OtpRequestsMappedCollector, mapping element by element.
 */
package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import otp.OtpRequestModel
import auth.PhoneNumberSource

class OtpRequestsMappedFlow(
    private val origin: Flow<PhoneNumberSource.OtpRequestEvent>,
) : Flow<OtpRequestModel.OtpRequestItem> {
    override suspend fun collect(collector: FlowCollector<OtpRequestModel.OtpRequestItem>) {
        origin.collect(OtpRequestsMappedCollector(collector))
    }
}
