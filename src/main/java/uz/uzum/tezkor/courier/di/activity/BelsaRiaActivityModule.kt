/*
 * Builds the BelsaRia activity plugin and exposes its flow launcher. The billing API, context and
 * navigator are wrapped into a BelsaRiaDependencies object. That object goes to
 * BelsaRiaActivityPlugin.create, and the resulting plugin's flowLauncher is bound as
 * BelsaRiaFlowLauncher.
 */
package uz.uzum.tezkor.courier.di.activity

import android.content.Context
import belsaria.BelsaRiaActivityPlugin
import belsaria.BelsaRiaDependencies
import app.courier.payment.LogisticsBillingApi
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.balance_refill.BelsaRiaFlowLauncher

@Module
class BelsaRiaActivityModule {

    /**
     * Reads flowLauncher from whatever BelsaRiaActivityPlugin Dagger supplies for this injection.
     */
    @Provides
    fun provideBelsaRiaFlowLauncher(
        belsaRiaActivityPlugin: BelsaRiaActivityPlugin
    ): BelsaRiaFlowLauncher = belsaRiaActivityPlugin.flowLauncher

    /**
     * Each getter returns the parameter captured from this call, so the object hands the plugin
     * exactly the instances Dagger injected here.
     */
    @Provides
    fun provideBelsaRiaDependencies(
        logisticsBillingApi: LogisticsBillingApi,
        context: Context,
        belsaRiaNavigator: BelsaRiaNavigatorImpl,
    ): BelsaRiaDependencies = object : BelsaRiaDependencies {
        override val logisticsBillingApi: LogisticsBillingApi
            get() = logisticsBillingApi
        override val context: Context
            get() = context
        override val belsaRiaNavigator: BelsaRiaNavigatorImpl
            get() = belsaRiaNavigator
    }

    /**
     * Unscoped, so Dagger calls create again at every injection point. The launcher from
     * provideBelsaRiaFlowLauncher comes from its own plugin instance.
     */
    @Provides
    fun createBelsaRiaActivityPlugin(
        dependencies: BelsaRiaDependencies,
    ): BelsaRiaActivityPlugin {
        return BelsaRiaActivityPlugin.create(
            dependencies = dependencies,
        )
    }
}
