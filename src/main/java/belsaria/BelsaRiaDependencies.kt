package belsaria

import android.content.Context
import app.courier.payment.LogisticsBillingApi

/** What the refill flow's plugin is built from. */
interface BelsaRiaDependencies {
    val logisticsBillingApi: LogisticsBillingApi
    val context: Context
    val belsaRiaNavigator: BelsaRiaNavigator
}
