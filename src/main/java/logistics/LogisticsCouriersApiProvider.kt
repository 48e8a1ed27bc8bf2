package logistics

import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

/** Hands the couriers service to the activity's features (CouriersApiModule). */
interface LogisticsCouriersApiProvider {
    val couriersApi: LogisticsCouriersApi
}
