/*
 * Inputs for building shift offers: couriers API, config, context, login-state source,
 * notification config and scope, which ShiftOfferPluginBase.create consumes.
 */
package app.shift.offer

import android.content.Context
import app.courier.home.ConfigSnapshot
import kotlinx.coroutines.CoroutineScope
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

interface ShiftOfferDependencies {
    val api: LogisticsCouriersApi
    val settings: ConfigSnapshot
    val context: Context
    val source: ShiftStateSource
    val notifications: NotificationConfig
    val scope: CoroutineScope
}
