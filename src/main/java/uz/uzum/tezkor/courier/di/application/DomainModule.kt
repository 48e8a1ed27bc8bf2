/*
 * Provides a new CourierEventFlows on every injection, because the provider is unscoped, and binds
 * AppVersionProviderImpl as AppVersionProvider.
 */
package uz.uzum.tezkor.courier.di.application

import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.domain.AppVersionProvider
import uz.uzum.tezkor.courier.domain.AppVersionProviderImpl
import uz.uzum.tezkor.courier.domain.CourierEventFlows

@Module
class DomainModule {
    @Provides
    fun provideDomainService(): CourierEventFlows {
        return CourierEventFlows()
    }

    @Provides
    fun bindDomainService(impl: AppVersionProviderImpl): AppVersionProvider {
        return impl
    }
}
