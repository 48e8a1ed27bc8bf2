/*
 * Exposes the injected LogisticsCouriersApi through a LogisticsCouriersApiProvider. The function's
 * inferred return type is that provider interface, so that is the type Dagger binds.
 */
package uz.uzum.tezkor.courier.di.activity

import logistics.LogisticsCouriersApiProvider
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

@Module
class CouriersApiModule {

    @Provides
    fun provideCouriersApiProvider(
        couriersApi: LogisticsCouriersApi
    ) = object : LogisticsCouriersApiProvider {
        override val couriersApi: LogisticsCouriersApi
            get() = couriersApi
    }

}
