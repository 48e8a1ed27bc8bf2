package payment

import app.courier.payment.LogisticsBillingApi

/**
 * The billing endpoints under the name the application graph provides them by
 * (ApplicationComponent.paymentsApi()): the same Retrofit service as [LogisticsBillingApi].
 */
interface PaymentsApi : LogisticsBillingApi
